/*
 * Loads the whole address list from the raw JSON resource once and drives three wheels from it.
 * Every change goes through select, which refills the province wheel and derives the city and
 * district lists from the wheel values. So a province change resets city and district to their
 * first entries, and a city change resets the district. init looks picks up by name, and onConfirm
 * reads the three wheel values back into JSON objects for the listener.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.picker.WheelDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Province / city / district wheels over the list in res/raw/basic_address.json (each entry has
 * id, name and its cities / districts). Confirm hands names and ids of the three picks on.
 */
public class AddressPickDialog extends WheelDialog {

    /**
     * Empty when the resource cannot be read or parsed, which leaves all three wheels without
     * entries.
     */
    private final JSONArray mProvinces;
    private final NumberPicker mProvinceWheel;
    private final NumberPicker mCityWheel;
    private final NumberPicker mDistrictWheel;
    private OnAddressPickListener mListener;

    public AddressPickDialog(Context context) {
        super(context);
        mProvinces = load(context);
        mProvinceWheel = addWheel();
        mCityWheel = addWheel();
        mDistrictWheel = addWheel();
        // The district wheel has no listener: its choice affects no other wheel and is read only
        // on confirm.
        mProvinceWheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> select(newIndex, 0, 0));
        mCityWheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> select(mProvinceWheel.getValue(), newIndex, 0));
        select(0, 0, 0);
    }

    private static JSONArray load(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.basic_address)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The whole stream is read into memory, then decoded as UTF-8.
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            return new JSONArray();
        }
    }

    /** Pre-selects the entries with these names; a name not found selects the first entry. */
    public void init(String province, String city, String district) {
        int p = indexOf(mProvinces, province);
        // A name that is not found yields index 0, and optJSONObject on an empty array returns
        // null, which children turns into an empty array, so the lookups down the chain never meet
        // null.
        int c = indexOf(children(mProvinces.optJSONObject(p), "cities"), city);
        int d = indexOf(children(children(mProvinces.optJSONObject(p), "cities").optJSONObject(c), "districts"), district);
        select(p, c, d);
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    private void select(int province, int city, int district) {
        setValues(mProvinceWheel, names(mProvinces), province);
        // Reads the wheel value back instead of using the argument, so whatever setValues left
        // selected decides which cities are listed.
        JSONArray cities = children(mProvinces.optJSONObject(mProvinceWheel.getValue()), "cities");
        setValues(mCityWheel, names(cities), city);
        JSONArray districts = children(cities.optJSONObject(mCityWheel.getValue()), "districts");
        setValues(mDistrictWheel, names(districts), district);
    }

    /**
     * A null item and a missing key both give an empty array.
     */
    private static JSONArray children(JSONObject item, String key) {
        JSONArray array = item == null ? null : item.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    private static String[] names(JSONArray array) {
        String[] names = new String[array.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = array.optJSONObject(i).optString("name");
        }
        return names;
    }

    /**
     * Exact, case-sensitive match on name; returns 0 when there is no match or the array is empty,
     * the same as for the first entry.
     */
    private static int indexOf(JSONArray array, String name) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i).optString("name").equals(name)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onConfirm() {
        JSONObject province = mProvinces.optJSONObject(mProvinceWheel.getValue());
        JSONObject city = children(province, "cities").optJSONObject(mCityWheel.getValue());
        JSONObject district = children(city, "districts").optJSONObject(mDistrictWheel.getValue());
        // No callback when any level is missing, for example for a province with no cities; ids
        // are passed as strings through optString.
        if (mListener != null && province != null && city != null && district != null) {
            mListener.onAddressPick(province.optString("name"), province.optString("id"),
                    city.optString("name"), city.optString("id"),
                    district.optString("name"), district.optString("id"));
        }
    }

    public interface OnAddressPickListener {
        void onAddressPick(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId);
    }
}
