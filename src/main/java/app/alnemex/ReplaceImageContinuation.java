/*
 * Runs a coroutine body that points a GifView's retaining data source supplier at a new
 * ImageRequest. invokeSuspend gets the shared ImagePipeline, creating it on first use, and wraps
 * the request in an ImageDataSourceSupplier at FULL_FETCH level. It stores that supplier as
 * currentSupplier and pushes it to each data source that is still open. create and invoke build a
 * fresh instance per launch with the same gifView and request, and invoke runs the body at once
 * without suspending.
 */
package app.alnemex;

import com.giphy.sdk.ui.views.GifView;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import datasource.RetainingDataSourceSupplier;
import kotlin.jvm.functions.Function2;
import imagerequest.ImageRequest;
import pipeline.ImageDataSourceSupplier;
import pipeline.ImagePipeline;
import pipeline.ImagePipelineFactory;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.giphy.sdk.ui.views.GifView$replaceImage$1",
        f = "GifView.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ReplaceImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GifView gifView;
    public final ImageRequest request;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any supplier changes.
        ResultKt.throwOnFailure(result);
        RetainingDataSourceSupplier retainingSupplier = this.gifView.w;
        ImagePipelineFactory factory = ImagePipelineFactory.instance;
        androidx.compose.ui.platform.g_2.l(factory, "ImagePipelineFactory was not initialized!");
        // The pipeline is built lazily and cached on the factory, so later calls reuse the same
        // instance.
        if (factory.imagePipeline == null) {
            factory.imagePipeline = factory.createImagePipeline();
        }
        ImagePipeline imagePipeline = factory.imagePipeline;
        ImageRequest imageRequest = this.request;
        ImageRequest.RequestLevel requestLevel = ImageRequest.RequestLevel.FULL_FETCH;
        Objects.requireNonNull(imagePipeline);
        // Swap in the new supplier and hand it to every data source that is still open
        ImageDataSourceSupplier supplier = (ImageDataSourceSupplier) (retainingSupplier.currentSupplier = new ImageDataSourceSupplier(imagePipeline, imageRequest, requestLevel));
        Iterator it = retainingSupplier.dataSources.iterator();
        while (it.hasNext()) {
            RetainingDataSourceSupplier.RetainingDataSource dataSource = (RetainingDataSourceSupplier.RetainingDataSource) it.next();
            // Closed data sources are skipped and keep their old supplier.
            if (!dataSource.isClosed()) {
                dataSource.setSupplier(supplier);
            }
        }
        return Unit.INSTANCE;
    }

    public ReplaceImageContinuation(GifView gifView, ImageRequest request, Continuation<? super ReplaceImageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.gifView = gifView;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReplaceImageContinuation(this.gifView, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance runs to completion within this call, so the body never reports
        // COROUTINE_SUSPENDED.
        ReplaceImageContinuation replaceImage = (ReplaceImageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replaceImage.invokeSuspend(unit);
        return unit;
    }
}
