package app.countrypicker;

import java.util.Locale;

/**
 * One entry of the country list (R.raw.countries): its name, its two-letter ISO code as the list writes it, and its
 * international dialling code.
 */
public final class Country {
    private final String name;
    private final String iso;
    private final int dialCode;

    public Country(String name, String iso, int dialCode) {
        this.name = name;
        this.iso = iso;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    /**
     * The ISO code in upper case, the form the phone number library uses for a region.
     */
    public String getUpperCaseCode() {
        return iso.toUpperCase(Locale.ROOT);
    }
}
