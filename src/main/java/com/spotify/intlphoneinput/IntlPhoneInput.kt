/*
 * Builds a compound view that pairs a country spinner with a phone-number field. The constructor's
 * `setUp` inflates and pins the layout and loads countries from a bundled JSON resource into the
 * spinner. It then applies styled flag padding, text size and colours, and preselects a country
 * from the active subscriptions or the default locale. `getNumber` and `setNumber` parse text
 * against `selectedCountry`, which the watcher and `updateHint` also read. Parsing with a null
 * region only succeeds for input in international `+` form.
 */
package com.spotify.intlphoneinput

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.SubscriptionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.countrypicker.Country
import app.countrypicker.CountryAdapter
import app.countrypicker.CountryList
import app.countrypicker.CountrySelectedListener
import databinding.IntlPhoneInputBinding
import io.lordarel.disco.R
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil

class IntlPhoneInput : ConstraintLayout {

    lateinit var binding: IntlPhoneInputBinding
    private var countries = CountryList()
    private val phoneUtil = PhoneNumberUtil.getInstance()
    /**
     * Formats typed text for the locale's default country, whatever country is selected later.
     */
    var numberWatcher = CountryCodeWatcher(DEFAULT_COUNTRY)
    /**
     * Stays null until `setEmptyDefault` or `setNumberWithValue` assigns it.
     */
    var selectedCountry: Country? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp(attrs)
    }

    private fun setUp(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Inflates without attaching so that the root can be added explicitly before the
        // constraints are built.
        binding = IntlPhoneInputBinding.inflate(inflater, this, false)
        val constraintSet = ConstraintSet()
        addView(binding.root)
        // The clone must follow `addView`, otherwise the set would not contain the child being
        // connected.
        constraintSet.clone(this)
        // Anchors the inflated root's four edges to this layout's edges.
        constraintSet.connect(binding.root.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
        constraintSet.connect(binding.root.id, ConstraintSet.START, id, ConstraintSet.START)
        constraintSet.connect(binding.root.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        constraintSet.connect(binding.root.id, ConstraintSet.END, id, ConstraintSet.END)
        constraintSet.applyTo(this)
        // The country list is bundled as a JSON array in a raw resource.
        val countryList = CountryList()
        try {
            val json = try {
                val stream = context.resources.openRawResource(R.raw.countries)
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                String(buffer, StandardCharsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val array = JSONArray(json)
            // Each element is parsed on its own, so a malformed entry is skipped by the inner
            // catch and the rest are kept.
            for (i in 0 until array.length()) {
                try {
                    val country = array.get(i) as JSONObject
                    countryList.add(
                            Country(
                                    country.getString("name"),
                                    country.getString("iso2"),
                                    country.getInt("dialCode")
                            )
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        countries = countryList
        val adapter = CountryAdapter(context)
        adapter.addAll(countries)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = CountrySelectedListener(this, adapter)
        binding.editText.addTextChangedListener(numberWatcher)
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FlagAttribute,
                0, 0
        )
        // Attribute indices within the FlagAttribute styleable.
        val flagPaddingEnd = a
                .getDimensionPixelSize(
                        1,
                        resources.getDimensionPixelSize(R.dimen.flag_default_padding_right)
                )
        val flagPaddingStart = a
                .getDimensionPixelSize(
                        2,
                        resources.getDimensionPixelSize(R.dimen.flag_default_padding)
                )
        val flagPaddingTop = a
                .getDimensionPixelSize(
                        3,
                        resources.getDimensionPixelSize(R.dimen.flag_default_padding)
                )
        val flagPaddingBottom = a
                .getDimensionPixelSize(
                        0,
                        resources.getDimensionPixelSize(R.dimen.flag_default_padding)
                )
        // `setPadding` takes left, top, right, bottom, so the start and end values are applied as
        // left and right.
        binding.spinner.setPadding(
                flagPaddingStart,
                flagPaddingTop,
                flagPaddingEnd,
                flagPaddingBottom
        )
        val textSize = a
                .getDimensionPixelSize(
                        6,
                        resources.getDimensionPixelSize(R.dimen.text_size_default)
                )
        // The size was read in pixels, so it is set in pixel units to avoid scaling it again.
        binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        val textColor = a
                .getColor(
                        4,
                        -0x1
                )
        // `-0x1` is opaque white used as a "not set" marker, so an attribute that really is white
        // is left unapplied.
        if (textColor != -0x1) {
            binding.editText.setTextColor(textColor)
        }
        val hintColor = a
                .getColor(
                        5,
                        -0x1
                )
        if (hintColor != -0x1) {
            binding.editText.setHintTextColor(hintColor)
        }
        // Recycled only after the last attribute read.
        a.recycle()
        try {
            val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptionInfos = subscriptionManager.activeSubscriptionInfoList
            // With no active subscriptions, the locale country is selected.
            if (subscriptionInfos == null || subscriptionInfos.isEmpty()) {
                setEmptyDefault(null)
            } else {
                // Each subscription overwrites the selection, so the last one in the list decides.
                for (subscriptionInfo in subscriptionInfos) {
                    val number = subscriptionInfo.number
                    if (number.length > 0) {
                        this.setNumberWithValue(number)
                    } else {
                        val iso = subscriptionInfo.countryIso
                        this.setEmptyDefault(iso)
                    }
                }
            }
        } catch (sec: SecurityException) {
            setEmptyDefault(null)
        }
    }

    /**
     * Returns the E.164 form, or null when the text can't be parsed for the selected country.
     */
    fun getNumber(): String? {
        var number: PhoneNumber? = null
        try {
            number = phoneUtil.parse(binding.editText.text.toString(), selectedCountry?.getUpperCaseCode())
        } catch (ignored: NumberParseException) {
        }
        if (number == null) {
            return null
        } else {
            return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
        }
    }

    fun setNumber(value: String) {
        setNumberWithValue(value)
    }

    /**
     * A null or empty code falls back to `DEFAULT_COUNTRY`; a code that isn't found selects index
     * 0.
     */
    private fun setEmptyDefault(defaultCountryCode: String?) {
        val code = if (defaultCountryCode == null || defaultCountryCode.isEmpty()) {
            DEFAULT_COUNTRY
        } else {
            defaultCountryCode
        }
        val index = countries.indexOfCountry(code) ?: 0
        selectedCountry = countries.get(index)
        binding.spinner.setSelection(index)
    }

    /**
     * Parses the value with the current selection as default region, then moves the spinner and
     * selection to the number's own region and shows it in national format.
     */
    private fun setNumberWithValue(value: String) {
        try {
            val number = phoneUtil.parse(value, selectedCountry?.getUpperCaseCode())
            val requesterCountry = phoneUtil.getRegionCodeForNumber(number)
                    ?: return
            val index = countries.indexOfCountry(requesterCountry)
            if (index != null && index < 0) {
                return
            }
            // A null index clears the selection but the text is still replaced.
            selectedCountry = if (index != null) countries.get(index) else null
            if (index != null) {
                binding.spinner.setSelection(index)
            }
            binding.editText.setText(
                    phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            )
        } catch (exception: NumberParseException) {
        }
    }

    companion object {
        /**
         * Read once from the default locale when the companion is initialised.
         */
        val DEFAULT_COUNTRY = Locale.getDefault().country

        /**
         * Sets the hint to an example mobile number for the selected country in national format;
         * this does nothing when no country is selected or the library has no example.
         */
        fun updateHint(phoneInput: IntlPhoneInput) {
            if (phoneInput.selectedCountry == null) {
                return
            }
            var example: PhoneNumber? = null
            val countryCode = phoneInput.selectedCountry?.getUpperCaseCode()
            example = phoneInput.phoneUtil.getExampleNumberForType(
                    countryCode,
                    PhoneNumberUtil.PhoneNumberType.MOBILE
            )
            if (example != null) {
                phoneInput.binding.editText.hint = phoneInput.phoneUtil.format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            }
        }
    }

    inner class CountryCodeWatcher(countryCode: String) : PhoneNumberFormattingTextWatcher(countryCode) {

        /**
         * The superclass formats the text first; inference runs only when no country code is
         * selected, so it needs international input.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            try {
                var code = selectedCountry?.getUpperCaseCode()
                if (code != null && code.isNotEmpty()) {
                    return
                }
                val phoneNumber = phoneUtil.parse(s.toString(), code)
                code = phoneUtil.getRegionCodeForNumber(phoneNumber)
                if (code != null) {
                    // An unknown region moves the spinner to index 0; `selectedCountry` itself is
                    // not changed here.
                    val index = countries.indexOfCountry(code) ?: 0
                    binding.spinner.setSelection(index)
                }
            } catch (ignored: NumberParseException) {
            }
        }
    }
}
