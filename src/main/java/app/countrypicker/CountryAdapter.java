package app.countrypicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The countries of the phone number input's spinner: the closed spinner shows the selected country's code and dialling
 * code, the open list each country's name with its dialling code.
 */
public final class CountryAdapter extends ArrayAdapter<Country> {

    public CountryAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country.getUpperCaseCode() + " +" + country.getDialCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country.getName() + " +" + country.getDialCode());
        return view;
    }
}
