/*
 * A single class implementing a GraphQL Adapter, a JSON deserializer and a ValueAdapter, with a
 * companion of unrelated stateless helpers: sRGB color blending, image sample sizing, byte
 * matching, animator grouping, flags on GIF media, GraphQL response parsing and structural type
 * equality. The class keeps no fields of its own, so each companion instance behaves identically
 * and every call depends only on its arguments. The card methods share one path: the radius setter
 * updates the CardBackground, then recomputes padding from the radius and shadow it reads back.
 * Response parsing first rebuilds the scalar adapters from the operation's variables, then streams
 * the body through them.
 */
package app.adapters

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.JsonReader
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.g_2
import androidx.recyclerview.widget.h_2
import com.apollographql.apollo3.api.Adapter
import app.apollo.ApolloResponse
import app.apollo.ApolloUtils
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.apollo.FollowingState
import app.apollo.Operation2
import app.apollo.ResponseSource
import app.apollo.ScalarAdapterRegistry
import app.apollo.StageFragment
import app.cardview.CardBackground
import app.cardview.CardViewDelegate
import app.cardview.CardViewUtils
import app.decode.ImageFormat
import app.encoders.JsonMappers
import app.errors.ErrorListReader
import app.futures.Deferred
import app.futures.Future
import app.futures.ResultFuture
import app.graphql.SetPinnedMessageMutation
import app.image.ImageSource
import app.json.BufferedJsonWriter
import app.json.JsonReader2
import app.json.JsonValueParser
import app.json.JsonWriter
import app.logging.Marker
import app.models.KeyValue
import app.network.RequestContext
import app.transcode.ValueAdapter
import app.types.SimpleType
import app.types.TypeRef
import app.types.TypeSystemContext
import app.values.Value
import com.giphy.sdk.core.models.Media
import io.ably.lib.rest.b_2
import java.io.UnsupportedEncodingException
import java.util.HashMap
import java.util.Objects
import java.util.UUID

/**
 * Each interface is served by a different method: read for JsonDeserializer, fromJson and write
 * for Adapter, adapt for ValueAdapter.
 */
public class UtilityAdapters() : Adapter<Any?>, JsonMappers.JsonDeserializer, ValueAdapter {
    public companion object {
        public val nullableAdapter: UtilityAdapters = UtilityAdapters()

        public val listAdapter: UtilityAdapters = UtilityAdapters()

        public val resumeToken: Marker = Marker("RESUME_TOKEN")

        public val stringAdapter: UtilityAdapters = UtilityAdapters()

        public val noDecision: Marker = Marker("NO_DECISION")

        public val retryAtomic: Marker = Marker("RETRY_ATOMIC")

        /**
         * Color channels are converted to linear light before being combined through h_2.a with
         * ratio, then converted back to sRGB; alpha is only scaled to 0..1 and never goes through
         * the transfer curve. Channels are packed as ARGB, alpha in bits 24 to 31.
         */
        public fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
            // Identical inputs skip all conversion, so the result is exactly color1 with no
            // rounding drift.
            if (color1 == color2) {
                return color1
            } else {
                val f1: Float = (color1 shr 24 and 0xff).toFloat() / 255f
                val r1: Float = srgbToLinear((color1 shr 16 and 0xff).toFloat() / 255f)
                val g1: Float = srgbToLinear((color1 shr 8 and 0xff).toFloat() / 255f)
                val b1: Float = srgbToLinear((color1 and 0xff).toFloat() / 255f)
                val r2: Float = srgbToLinear((color2 shr 16 and 0xff).toFloat() / 255f)
                val g2: Float = srgbToLinear((color2 shr 8 and 0xff).toFloat() / 255f)
                val b2: Float = srgbToLinear((color2 and 0xff).toFloat() / 255f)
                val f2: Float = (color2 shr 24 and 0xff).toFloat() / 255f
                val a: Float = h_2.a(f2, f1, ratio, f1)
                val r: Float = h_2.a(r2, r1, ratio, r1)
                val g: Float = h_2.a(g2, g1, ratio, g1)
                val b: Float = h_2.a(b2, b1, ratio, b1)
                val r_srgb: Float = linearToSrgb(r) * 255f
                val g_srgb: Float = linearToSrgb(g) * 255f
                val b_srgb: Float = linearToSrgb(b) * 255f
                return Math.round(a * 255f) shl 24 or
                    (Math.round(r_srgb) shl 16) or
                    (Math.round(g_srgb) shl 8) or
                    Math.round(b_srgb)
            }
        }

        /**
         * Standard sRGB decoding on a 0..1 value: 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4, about
         * 0.214. The 0.04045 threshold maps to about 0.0031308, the threshold of linearToSrgb, so
         * the two functions invert each other.
         */
        public fun srgbToLinear(x: Float): Float {
            return if (x <= 0.04045f) {
                x / 12.92f
            } else {
                Math.pow(((x + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }
        }

        /**
         * Inverse of srgbToLinear, so 0.214 comes back to about 0.5; the result is scaled by 255
         * and rounded by the caller.
         */
        public fun linearToSrgb(x: Float): Float {
            return if (x <= 0.0031308f) {
                12.92f * x
            } else {
                (1.055f * Math.pow(x.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
            }
        }

        /**
         * Returns 1 when needsResize reports false. Otherwise the larger of width and height is
         * divided by the growing sample size until it fits within maxSize. Example, 4000 by 3000
         * with maxSize 900: a DIMENSION_BASED source doubles 1, 2, 4, 8 (4000 / 4 = 1000 still
         * exceeds 900), giving 8; any other format steps 1 through 5, since 4000 / 5 = 800, giving
         * 5.
         */
        public fun calculateInSampleSize(eitherPath: ImageSource, maxSize: Int): Int {
            var inSampleSize: Int = 1

            if (ImageSource.needsResize(eitherPath)) {
                g_2.g(ImageSource.needsResize(eitherPath))
                eitherPath.resolve()
                eitherPath.resolve()
                val sourceWidth: Int = eitherPath.width
                eitherPath.resolve()
                val sourceDimensions: Int = Math.max(sourceWidth, eitherPath.height)
                val limit: Float = maxSize.toFloat()

                // Grow the sample size until the larger side fits within maxSize.
                while (sourceDimensions / inSampleSize > limit) {
                    eitherPath.resolve()
                    if (eitherPath.format == ImageFormat.DIMENSION_BASED) {
                        inSampleSize *= 2
                    } else {
                        inSampleSize++
                    }
                }
            }

            return inSampleSize
        }

        /**
         * Only the 26 ASCII capitals count; accented or other Unicode upper-case letters return
         * false.
         */
        public fun isUpperCaseAscii(c: Char): Boolean {
            return c in 'A'..'Z'
        }

        /**
         * The message carries only the index, for example "at index 3", so callers checking arrays
         * element by element can report which slot was null.
         */
        public fun requireNonNullAt(element: Any?, index: Int): Any {
            if (element == null) {
                throw NullPointerException("at index $index")
            }
            return element
        }

        /**
         * The returned future is already completed with the throwable, so any consumer sees the
         * failure at once.
         */
        public fun failedFuture(throwable: Throwable): Future<Any?> {
            val future: Deferred<Any?> = ResultFuture()
            future.completeExceptionally(throwable, null)
            return future
        }

        /**
         * The checked UnsupportedEncodingException is rethrown unchecked so callers need no try
         * block.
         */
        public fun toAsciiBytes(string: String): ByteArray {
            return try {
                (string as java.lang.String).getBytes("ASCII")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("ASCII not found!", e)
            }
        }

        /**
         * Compares region against data starting at regionOffset; a region running past the end of
         * data returns false rather than throwing, and an empty region matches whenever
         * regionOffset is at most data.size.
         */
        public fun regionMatches(data: ByteArray, region: ByteArray, regionOffset: Int): Boolean {
            if (regionOffset + region.size > data.size) {
                return false
            }
            for (i in region.indices) {
                if (data.get(regionOffset + i) != region.get(i)) {
                    return false
                }
            }
            return true
        }

        /**
         * A no-op ValueAnimator whose duration equals the latest end time among the animators is
         * inserted at index 0 of the caller's list. Example: one animator with delay 100 and
         * duration 300 and another with duration 250 give 400. The list passed in is modified.
         */
        public fun playTogetherKeepingDuration(set: AnimatorSet, animators: MutableList<Animator>) {
            var maxDuration = 0L
            for (a in animators) {
                maxDuration = Math.max(maxDuration, a.startDelay + a.duration)
            }

            val animator = ValueAnimator.ofInt(0, 0)
            animator.duration = maxDuration

            animators.add(0, animator)
            set.playTogether(animators)
        }

        /**
         * Null when the media has no user dictionary or no "iek" entry; otherwise only the string
         * "true", in any case, gives true and any other text gives false.
         */
        public fun parseIekFlag(media: Media): Boolean? {
            return media.userDictionary?.get("iek")?.toBoolean()
        }

        /**
         * Same rules as parseIekFlag, read from the "itk" entry.
         */
        public fun parseItkFlag(media: Media): Boolean? {
            return media.userDictionary?.get("itk")?.toBoolean()
        }

        /**
         * A missing dictionary is created first so the put cannot be skipped; an existing "nck"
         * value is overwritten.
         */
        public fun setNckEntry(media: Media, nck: String) {
            media.userDictionary = media.userDictionary ?: HashMap()
            media.userDictionary?.put("nck", nck)
        }

        /**
         * Adapters are copied into a new map so the caller's instance is untouched; the registry
         * keeps its data builder and only the deferred fragment ids are replaced.
         */
        public fun withDeferredFragmentIds(
            customScalarAdapters: CustomScalarAdapters,
            deferredFragmentIds: Set<FollowingState>,
        ): CustomScalarAdapters {
            val newCustomScalarAdapters = mutableMapOf<String, Any?>()
            newCustomScalarAdapters.putAll(customScalarAdapters.adapters)
            val registry = customScalarAdapters.registry
            val newScalarAdapterRegistry = ScalarAdapterRegistry(registry.dataBuilder, deferredFragmentIds)
            return CustomScalarAdapters(newCustomScalarAdapters, newScalarAdapterRegistry)
        }

        /**
         * The operation's variables are written into an in-memory JSON object, whose root map
         * becomes the data source of a new registry that keeps the caller's deferred fragment ids.
         * Only then is the body read, so the data adapter sees those variables. The reader is
         * closed by use on return or exception.
         */
        public fun parseResponse(
            operation: Operation2<*>,
            jsonReader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): ApolloResponse<*> {
            val buffer = BufferedJsonWriter()
            buffer.beginObject()
            operation.writeVariables(buffer, customScalarAdapters)
            buffer.endObject()

            @Suppress("UNCHECKED_CAST")
            val dataMap = buffer.root() as Map<String, Any?>

            val dataSourceResolver = StageFragment.DataBuilder(dataMap)

            val newCustomScalarAdapters = mutableMapOf<String, Any?>()
            newCustomScalarAdapters.putAll(customScalarAdapters.adapters)
            val newScalarAdapterRegistry =
                ScalarAdapterRegistry(dataSourceResolver, customScalarAdapters.registry.deferredFragmentIds)
            val mergedCustomScalarAdapters = CustomScalarAdapters(newCustomScalarAdapters, newScalarAdapterRegistry)

            // Only the top-level keys data, errors and extensions are read and others are skipped;
            // a key repeated in the body keeps its last value, and an absent key leaves null.
            jsonReader.use { reader ->
                var data: Operation2.Data? = null
                var errors: List<*>? = null
                var extensions: Map<String, Any?>? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "data" -> data = ApolloUtils.objectAdapter(operation.adapter())
                            .fromJson(reader, mergedCustomScalarAdapters) as Operation2.Data?
                        "errors" -> errors = ErrorListReader.read(reader)
                        @Suppress("UNCHECKED_CAST")
                        "extensions" -> extensions = JsonValueParser.readValue(reader) as? Map<String, Any?>
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                // Every call gets a fresh random request id, and the response is marked with
                // source NONE and isLast false.
                return ApolloResponse(
                    requestUuid = UUID.randomUUID(),
                    operation = operation,
                    data = data,
                    errors = errors,
                    extensions = extensions ?: emptyMap(),
                    source = ResponseSource.NONE,
                    isLast = false,
                )
            }
        }

        /**
         * Cheap structural checks come first: argument count, nullability marker, whether each
         * type is definitely-not-null, and type constructor. Unless identicalArguments
         * short-circuits, each argument pair must agree on star projection and, when not a star,
         * on variance and recursively on type, so List<out String> and List<in String> differ.
         */
        public fun areSimpleTypesEqual(context: TypeSystemContext, type1: SimpleType, type2: SimpleType): Boolean {
            if (context.argumentsCount(type1) == context.argumentsCount(type2) &&
                context.isMarkedNullable(type1) == context.isMarkedNullable(type2) &&
                (context.asDefinitelyNotNull(type1) == null) == (context.asDefinitelyNotNull(type2) == null) &&
                context.areEqualTypeConstructors(context.typeConstructor(type1), context.typeConstructor(type2))
            ) {
                if (context.identicalArguments(type1, type2)) {
                    return true
                }
                val argumentsCount = context.argumentsCount(type1)
                for (i in 0 until argumentsCount) {
                    val argument1 = context.getArgument(type1, i)
                    val argument2 = context.getArgument(type2, i)
                    if (context.isStarProjection(argument1) != context.isStarProjection(argument2)) {
                        return false
                    }
                    if (!context.isStarProjection(argument1)) {
                        if (context.getVariance(argument1) != context.getVariance(argument2)) {
                            return false
                        }
                        if (!areTypesEqual(context, context.getType(argument1), context.getType(argument2))) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Reference identity wins immediately; two simple types compare directly, two flexible
         * types must match on both lower and upper bounds, and a simple type against a flexible
         * one, or anything else, is unequal.
         */
        public fun areTypesEqual(context: TypeSystemContext, type1: TypeRef, type2: TypeRef): Boolean {
            if (type1 === type2) {
                return true
            }
            val isSimpleType1 = context.asSimpleType(type1)
            val isSimpleType2 = context.asSimpleType(type2)
            if (isSimpleType1 != null && isSimpleType2 != null) {
                return areSimpleTypesEqual(context, isSimpleType1, isSimpleType2)
            }
            val isFlexible1 = context.asFlexibleType(type1)
            val isFlexible2 = context.asFlexibleType(type2)
            if (isFlexible1 != null && isFlexible2 != null) {
                return areSimpleTypesEqual(context, context.lowerBound(isFlexible1), context.lowerBound(isFlexible2)) &&
                    areSimpleTypesEqual(
                        context,
                        context.upperBound(isFlexible1),
                        context.upperBound(isFlexible2),
                    )
            }
            return false
        }
    }

    /**
     * Expects an object with string fields "key" and "value", ignoring any others. If either is
     * absent, check throws IllegalStateException naming the missing fields, for example "Missing
     * required properties: key value".
     */
    override public fun read(reader: JsonReader): Any? {
        val mapper = JsonMappers.encoder
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "key" -> {
                    key = reader.nextString()
                    Objects.requireNonNull(key, "Null key")
                }
                "value" -> {
                    value = reader.nextString()
                    Objects.requireNonNull(value, "Null value")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        val _missingProperties = buildString {
            if (key == null) {
                append(" key")
            }
            if (value == null) {
                append(" value")
            }
        }
        check(_missingProperties.isEmpty()) { "Missing required properties:$_missingProperties" }
        return KeyValue(key, value)
    }

    /**
     * Never returns normally: it throws what a_2.a returns for the reader, the adapters and a
     * message saying an input type was used in output position.
     */
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any? {
        throw android.support.v4.media.a_2.a(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    /**
     * Identity adapter: the value is returned unchanged and the context is ignored.
     */
    override public fun adapt(value: Value, nonDecodedClientContext: RequestContext): Value {
        return value
    }

    /**
     * Any value that is not a SetPinnedMessageMutation fails the cast with ClassCastException.
     */
    override public fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        writeChatMessage(writer, customScalarAdapters, value as SetPinnedMessageMutation)
    }

    /**
     * The delegate is cast to CardView.a and its a field to CardBackground; any other delegate or
     * background type throws ClassCastException.
     */
    public fun getCardState(delegate: CardViewDelegate): CardBackground {
        return (delegate as CardView.a).a as CardBackground
    }

    public fun getRadius(delegate: CardViewDelegate): Float {
        return getCardState(delegate).radius
    }

    public fun getShadowSize(delegate: CardViewDelegate): Float {
        return getCardState(delegate).shadowSize
    }

    /**
     * State is changed only when the radius or either flag differs from what the background holds,
     * so repeated calls skip redundant bounds updates and redraws; padding is recomputed on every
     * call regardless.
     */
    public fun setCornerRadius(delegate: CardViewDelegate, radius: Float): Unit {
        val state: CardBackground = getCardState(delegate)
        val nativeBackgroundUseCompatPadding: Boolean = (delegate as CardView.a).`this$0`.getUseCompatPadding()
        val nativeBackgroundPreventCornerOverlap: Boolean = delegate.a()
        if (radius != state.radius || state.useCompatPadding != nativeBackgroundUseCompatPadding || state.preventCornerOverlap != nativeBackgroundPreventCornerOverlap) {
            state.radius = radius
            state.useCompatPadding = nativeBackgroundUseCompatPadding
            state.preventCornerOverlap = nativeBackgroundPreventCornerOverlap
            state.updateBounds(null)
            state.invalidateSelf()
        }
        updateCompatPadding(delegate)
    }

    /**
     * With compat padding off, zeros are passed to b. Otherwise both paddings are rounded up to
     * whole pixels, so 3.2 becomes 4, and passed in the order horizontal, vertical, horizontal,
     * vertical.
     */
    public fun updateCompatPadding(delegate: CardViewDelegate): Unit {
        val impl_v21: CardView.a = (delegate as CardView.a)
        if (!impl_v21.`this$0`.getUseCompatPadding()) {
            impl_v21.b(0, 0, 0, 0)
            return
        }
        val maxRadius: Float = getRadius(delegate)
        val shadowSize: Float = getShadowSize(delegate)
        val hPadding: Int = Math.ceil(CardViewUtils.horizontalPadding(maxRadius, shadowSize, impl_v21.a()).toDouble()).toInt()
        val vPadding: Int = Math.ceil(CardViewUtils.verticalPadding(maxRadius, shadowSize, impl_v21.a()).toDouble()).toInt()
        impl_v21.b(hPadding, vPadding, hPadding, vPadding)
    }

    /**
     * Writes five fields in fixed order, the four strings through the string adapter and
     * serverTimeMs through the long adapter. It opens no object itself, so the fields go into
     * whatever object the writer is currently in.
     */
    public fun writeChatMessage(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPinnedMessageMutation,
    ) {
        writer.X0("roomId")
        ApolloUtils.stringAdapter.write(writer, customScalarAdapters, value.roomId)
        writer.X0("messageId")
        ApolloUtils.stringAdapter.write(writer, customScalarAdapters, value.messageId)
        writer.X0("userId")
        ApolloUtils.stringAdapter.write(writer, customScalarAdapters, value.userId)
        writer.X0("message")
        ApolloUtils.stringAdapter.write(writer, customScalarAdapters, value.message)
        writer.X0("serverTimeMs")
        ApolloUtils.longAdapter.write(writer, customScalarAdapters, value.serverTimeMs)
    }

    /**
     * The b_2 argument is ignored; the instance is the same as one from the no-argument
     * constructor.
     */
    public constructor(rest: b_2) : this()
}
