/*
 * Builds the settings screen from R.xml.preferences at runtime. readSwitchPreferences walks the
 * XML with a pull parser and keeps each tag whose name ends in "SwitchPreference" and has an
 * android:key; SwitchPreferenceAdapter then shows each as a switch with an optional summary. Every
 * switch reads and writes its key in the default shared preferences. While the fragment is resumed
 * it listens to those preferences and refreshes the injected LocationManager when the auto sign-on
 * key changes. Injection and the preferences lookup happen in onAttach, before any view or
 * listener uses them.
 */
package au.com.elbetra.ui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import au.com.elbetra.R;
import au.com.elbetra.databinding.FragmentSettingsBinding;
import au.com.elbetra.locationengine.LocationManager;
import au.com.elbetra.utilities.SLog;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;

/**
 * The app settings: each switch preference of R.xml.preferences is shown as a switch bound to its
 * key in the default shared preferences (the file SessionManager reads). Turning automatic
 * sign-on on or off refreshes the location services so they start or stop at once.
 */
public class SettingsFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String LOG = SettingsFragment.class.getSimpleName();
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Only a change to this key reaches the location manager; the other switches are just saved.
     */
    private static final String KEY_AUTO_SIGN_ON = "pref_key_auto_signon";

    @Inject
    LocationManager mLocationManager;

    /**
     * The file the switches write to and the listener watches, so toggling a switch is what
     * triggers onSharedPreferenceChanged.
     */
    private SharedPreferences mPreferences;
    /**
     * Filled in onCreateView and read by the adapter by position.
     */
    private final List<SwitchPreferenceItem> mItems = new ArrayList<>();

    /**
     * One switch preference read from the preferences XML.
     */
    private static class SwitchPreferenceItem {
        String key;
        String title;
        String summary;
        /**
         * Taken from android:defaultValue, false when absent; it counts only while the key has no
         * stored value.
         */
        boolean defaultValue;
    }

    @Override
    public void onAttach(Context context) {
        // Not a DaggerFragment: the fragment injects itself from the application's injector.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Set here so that onCreateView and onResume, which run later, find it non-null.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // Cleared first so that a view recreated on the same fragment does not list each switch
        // twice.
        mItems.clear();
        mItems.addAll(readSwitchPreferences());
        binding.list.setAdapter(new SwitchPreferenceAdapter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only between onResume and onPause.
        mPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // With the constant on the left, a null key, which newer Android versions send when the
        // preferences are cleared, is simply ignored.
        if (KEY_AUTO_SIGN_ON.equals(key)) {
            // The location manager reads the preference and starts or stops its services.
            mLocationManager.refresh();
        }
    }

    private List<SwitchPreferenceItem> readSwitchPreferences() {
        List<SwitchPreferenceItem> items = new ArrayList<>();
        XmlResourceParser parser = getResources().getXml(R.xml.preferences);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // endsWith accepts both "SwitchPreference" and a fully qualified name ending with
                // it, but not a name such as "SwitchPreferenceCompat" or "CheckBoxPreference".
                if (event == XmlPullParser.START_TAG && parser.getName().endsWith("SwitchPreference")) {
                    SwitchPreferenceItem item = new SwitchPreferenceItem();
                    item.key = parser.getAttributeValue(ANDROID_NS, "key");
                    item.title = text(parser, "title");
                    item.summary = text(parser, "summary");
                    item.defaultValue = parser.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false);
                    // Without a key the adapter would have nothing to read or write, so such
                    // entries are dropped.
                    if (item.key != null) {
                        items.add(item);
                    }
                }
                // next() visits every event, including those inside nested category tags, so
                // switches within categories are found too.
                event = parser.next();
            }
        } catch (Exception e) {
            // Any parse or I/O failure ends the walk; the items read before it are still returned,
            // so the list can be partial or empty.
            SLog.e(LOG, "Preferences not read: " + e.getMessage());
        } finally {
            parser.close();
        }
        return items;
    }

    /**
     * An attribute given either as a string resource or as plain text.
     */
    private String text(XmlResourceParser parser, String attribute) {
        // A resource reference gives a non-zero id: android:title="@string/..." resolves through
        // getString, while literal text falls through to the raw value below.
        int resId = parser.getAttributeResourceValue(ANDROID_NS, attribute, 0);
        if (resId != 0) {
            return getString(resId);
        }
        // Null when the attribute is absent; getView then leaves out the summary line.
        return parser.getAttributeValue(ANDROID_NS, attribute);
    }

    private class SwitchPreferenceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id because the items have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused; every call builds a new row.
            final SwitchPreferenceItem item = mItems.get(position);
            Context context = parent.getContext();
            // 16dp in pixels for the current density, e.g. 32 px at a density of 2.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);

            SwitchCompat switchView = new SwitchCompat(context);
            switchView.setText(item.title);
            switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The stored value wins; the XML default applies only to a key never written.
            switchView.setChecked(mPreferences.getBoolean(item.key, item.defaultValue));
            // The listener is attached after setChecked, so setting the initial state writes
            // nothing back.
            switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    mPreferences.edit().putBoolean(item.key, isChecked).apply());
            row.addView(switchView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Only items that have a summary get the second, grey line.
            if (item.summary != null) {
                TextView summaryView = new TextView(context);
                summaryView.setText(item.summary);
                summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                summaryView.setTextColor(ContextCompat.getColor(context, R.color.text_grey_secondary));
                row.addView(summaryView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return row;
        }
    }
}
