/*
 * Lists attendance records, showing each visit's check-in time, check-out time or "present", and
 * its length. Binding formats both times through formatTime, which turns a server timestamp into a
 * clock time for today, "Yesterday", or a short date, and then computes the duration from the same
 * raw strings. A check-out stored as the text "null" marks a visit still in progress, whose
 * duration runs up to the current moment.
 */
package au.com.elbetra.adapters;

import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.elbetra.R;
import au.com.elbetra.realm.AttendanceRecord;
import au.com.elbetra.utilities.SLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VisitHistoryRecyclerViewAdapter extends RecyclerView.Adapter<VisitHistoryRecyclerViewAdapter.ViewHolder> {

    private static final String LOG = VisitHistoryRecyclerViewAdapter.class.getSimpleName();

    /**
     * Held by reference; later changes to the caller's list show up once the adapter is notified.
     */
    private final List<AttendanceRecord> mAttendanceRecords;

    public VisitHistoryRecyclerViewAdapter(List<AttendanceRecord> items) {
        mAttendanceRecords = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attendance_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mAttendanceRecord = mAttendanceRecords.get(position);
        String checkInTime = mAttendanceRecords.get(position).getCheckInTime();
        String outputFormat = formatTime(checkInTime);
        holder.mTimeOn.setText(outputFormat);

        String checkOutTime = null;
        // The check-out is compared against the literal text "null", not a null reference, to
        // detect an open visit.
        if (holder.mAttendanceRecord.getCheckOutTime() != null && holder.mAttendanceRecord.getCheckOutTime().equals("null")) {
            holder.mTimeOff.setText("present");
        } else {
            // Only this branch sets checkOutTime, which the duration step below relies on to
            // choose between the stored time and now.
            checkOutTime = holder.mAttendanceRecord.getCheckOutTime();
            outputFormat = formatTime(checkOutTime);
            holder.mTimeOff.setText(outputFormat);
        }

        // Server timestamps are expected as "yyyy-MM-dd HH:mm:ss" in the device's default time
        // zone.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date checkInDate = simpleDateFormat1.parse(checkInTime);

            Date checkOutDate;
            if (checkOutTime != null) {
                checkOutDate = simpleDateFormat1.parse(checkOutTime);
            } else {
                // Open visit: duration is measured against the current time, so it grows each time
                // the row is rebound.
                checkOutDate = new Date();
            }
            long value = checkOutDate.getTime() - checkInDate.getTime();
            // Whole hours and leftover minutes; seconds are dropped. In 08:15:00 and out 16:45:30
            // give 30,630,000 ms, so 8 hours and 510 % 60 = 30 minutes, "Duration: 8h 30m".
            long numHours = (value / (60 * 60 * 1000));
            long numMins = (value / (60 * 1000) % 60);
            String duration = "Duration: " + numHours + "h " + numMins + "m";
            Log.i(LOG, "Duration: " + duration);
            holder.mDuration.setText(duration);
        } catch (ParseException e) {
            SLog.e(LOG, "Parse Exception occurred: " + e.getMessage());
        }
    }

    // Format server time depending on whether it happened today, yesterday or earlier
    private String formatTime(String serverTimeFormat) {
        Log.i(LOG, "Server time: " + serverTimeFormat);

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat stf = new SimpleDateFormat("hh:mma");
        Date time = new Date();
        // If parsing fails, time keeps the current moment, so the value is shown as a clock time
        // for today.
        try {
            time = sdf.parse(serverTimeFormat);
            Log.i(LOG, "time: " + time);
        } catch (ParseException e) {
            SLog.e(LOG, "Parse Exception: " + e.getMessage());
        }

        long timeInMilliseconds = time.getTime();
        // Today's times use a 12-hour clock with AM/PM, such as "04:45PM".
        if (DateUtils.isToday(timeInMilliseconds)) {
            return stf.format(time);
        }
        if (isYesterday(timeInMilliseconds)) {
            return "Yesterday";
        }
        Date curDate = new Date();
        long curTime = curDate.getTime();
        // By this point the time is neither today nor yesterday, so formatSameDayTime returns the
        // short date form rather than a time.
        CharSequence outputFormat = DateUtils.formatSameDayTime(timeInMilliseconds, curTime, DateFormat.SHORT, DateFormat.SHORT);
        return outputFormat.toString();
    }

    /**
     * Compares calendar day, month and year against the day before today in the default time zone.
     */
    private static boolean isYesterday(long date) {
        Calendar now = Calendar.getInstance();

        Calendar cdate = Calendar.getInstance();
        cdate.setTimeInMillis(date);
        // Calendar.add handles month and year rollover, so on 1 March "yesterday" is the last day
        // of February.
        now.add(Calendar.DATE, -1);

        return now.get(Calendar.YEAR) == cdate.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == cdate.get(Calendar.MONTH)
                && now.get(Calendar.DATE) == cdate.get(Calendar.DATE);
    }

    @Override
    public int getItemCount() {
        return mAttendanceRecords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mDuration;
        public final TextView mTimeOn;
        public final TextView mTimeOff;
        public AttendanceRecord mAttendanceRecord;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mDuration = (TextView) view.findViewById(R.id.visit_total_duration);
            mTimeOn = (TextView) view.findViewById(R.id.visit_time_on);
            mTimeOff = (TextView) view.findViewById(R.id.visit_time_off);
        }
    }
}
