/*
 * Country list with a case-insensitive lookup by country code. The overrides of contains, indexOf,
 * lastIndexOf and remove answer false or -1 for any argument that is not a Country, and only pass
 * a Country on to ArrayList.
 */
package app.countrypicker;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class CountryList extends ArrayList<Country> {
    /**
     * Linear scan that returns the first index whose upper-case code equals countryCode, ignoring
     * case, or null when nothing matches or the list is empty; with codes US then DE, "de" gives
     * 1.
     */
    public final Integer indexOfCountry(String countryCode) {
        Integer result = null;

        int index = 0;
        for (int size = super.size(); index < size; ++index) {
            Country country = super.get(index);
            if (StringsKt.equals(countryCode, country.getUpperCaseCode(), true)) {
                result = index;
                break;
            }
        }

        return result;
    }

    @Override
    public final boolean contains(Object o) {
        // A null argument fails instanceof, so the result is false even if the list holds a null
        // element.
        if (o instanceof Country) {
            Country country = (Country) o;
            return super.contains(country);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Country) {
            Country country = (Country) o;
            return super.indexOf(country);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Country) {
            Country country = (Country) o;
            return super.lastIndexOf(country);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof Country) {
            Country country = (Country) o;
            return super.remove(country);
        }
        return false;
    }

}
