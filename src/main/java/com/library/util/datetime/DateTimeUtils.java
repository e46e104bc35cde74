/*
 * Converts and compares dates and times, using Joda-Time for zone-aware ISO parsing and
 * comparisons and SimpleDateFormat for pattern-based strings and epoch-millisecond timestamps. The
 * methods share no mutable state, only the fixed English locale, and each stands alone, so no call
 * order matters. Most log their input and result through Timber. Empty input gives a fallback
 * instead of an exception: the current time for the converters and getTimeStamp, or an empty
 * string for formatTimeStamp.
 */
package com.library.util.datetime;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

@Singleton
public class DateTimeUtils {

    /**
     * A fixed locale makes pattern parsing and formatting independent of the device language
     * setting.
     */
    private static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

    /**
     * The constructor is package-private, so outside code obtains instances through Dagger
     * injection.
     */
    @Inject
    DateTimeUtils() {
    }

    public DateTime convertUTCDateTimeToLocal(@NonNull String utcDateTime) {
        Timber.d("convertUTCDateTimeToLocal() called with: input = [" + utcDateTime + "]");
        if (TextUtils.isEmpty(utcDateTime)) {
            Timber.e("convertUTCDateTimeToLocal: one of parameter is null or empty");
            // Empty input returns the current instant in the device zone without parsing.
            return new DateTime();
        }

        // UTC is assumed when the string carries no offset, then the same instant is shown in the
        // device zone, e.g. 10:00 with no offset on a device at UTC+05:30 becomes 15:30.
        DateTime dateTime = ISODateTimeFormat.dateTimeParser()
                .withZoneUTC()
                .parseDateTime(utcDateTime)
                .withZone(DateTimeZone.getDefault());

        Timber.d("convertUTCDateTimeToLocal() returned: " + dateTime);
        return dateTime;
    }

    public DateTime convertLocalDateTimeToUTC(@NonNull String localDateTime) {
        Timber.d("convertLocalDateTimeToUTC() called with: input = [" + localDateTime + "]");
        if (TextUtils.isEmpty(localDateTime)) {
            Timber.e("convertLocalDateTimeToUTC: one of parameter is null or empty");
            return new DateTime();
        }

        // A string without an offset is read as device-zone time, then the same instant is shown
        // in UTC, e.g. 15:30 on a UTC+05:30 device becomes 10:00 UTC.
        DateTime dateTime = ISODateTimeFormat.dateTimeParser()
                .withZone(DateTimeZone.getDefault())
                .parseDateTime(localDateTime)
                .withZone(DateTimeZone.UTC);

        Timber.d("convertLocalDateTimeToUTC() returned: " + dateTime);
        return dateTime;
    }

    public String changeDateFormat(@NonNull String input, @NonNull String inputPattern,
                                   @NonNull String outputPattern) {
        Timber.v("changeDateFormat() called with: " +
                "inputPattern = [" + inputPattern + "], " +
                "outputPattern = [" + outputPattern + "], " +
                "input = [" + input + "]");
        // New formatters on each call mean no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, DEFAULT_LOCALE);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, DEFAULT_LOCALE);
        // Stays empty when parsing fails, so the caller gets an empty string instead of an
        // exception.
        String outputDateStr = "";
        try {
            // For example, parsing with COMMON_DATE_FORMAT and formatting with
            // CONVERTED_DATE_FORMAT turns slashes into hyphens and keeps year, month and day
            // unchanged.
            Date parse = inputFormat.parse(input);
            outputDateStr = outputFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Timber.v("changeDateFormat() returned: " + outputDateStr);
        return outputDateStr;
    }

    public boolean isDateBetweenInterval(@NonNull LocalDate startDate, @NonNull LocalDate endDate,
                                         @NonNull LocalDate date) {
        // Both ends are inclusive, so a date equal to startDate or endDate counts as inside. If
        // startDate is after endDate, no date matches.
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    public boolean isTodayDate(@NonNull DateTime dateTime) {
        // The date of dateTime comes from its own zone, while today comes from the device default
        // zone.
        return dateTime.toLocalDate().equals(LocalDate.now());
    }

    public boolean isPastDate(@NonNull DateTime dateTime) {
        // A time earlier today is not past here, because only calendar dates are compared, unlike
        // isPastTime.
        return dateTime.toLocalDate().isBefore(LocalDate.now());
    }

    public boolean isPastTime(@NonNull DateTime dateTime) {
        // Compares exact instants down to the millisecond.
        return dateTime.isBefore(DateTime.now());
    }

    public boolean isSameDay(@NonNull DateTime firstDateTime, @NonNull DateTime secondDateTime) {
        // Counts whole days between the two instants, so the result is true whenever they are less
        // than a full day apart in either direction, e.g. 23:00 and 22:00 the next day.
        Days days = Days.daysBetween(firstDateTime, secondDateTime);
        return days.equals(Days.ZERO);
    }

    public String formatTimeStamp(long timeStamp, @NonNull String outPutDateFormat) {
        Timber.v("formatTimeStamp() called with: timestamp = [" + timeStamp + "], format = [" + outPutDateFormat + "]");
        // An empty pattern returns an empty string without formatting anything.
        if (TextUtils.isEmpty(outPutDateFormat)) {
            Timber.e("formatTimeStamp: one of parameter is null or empty");
            return "";
        }

        // The timestamp is read as epoch milliseconds and formatted in the device default time
        // zone.
        Date date = new Date(timeStamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat(outPutDateFormat, DEFAULT_LOCALE);
        String dataStr = dateFormat.format(date);
        Timber.v("formatTimeStamp() returned: " + dataStr);
        return dataStr;
    }

    public long getTimeStamp(@NonNull String dateTimeStr, @NonNull String dateTimeFormat) {
        Timber.v("getTimeStamp() called with: dateString = [" + dateTimeStr + "], dateFormat = [" + dateTimeFormat + "]");
        if (TextUtils.isEmpty(dateTimeStr) || TextUtils.isEmpty(dateTimeFormat)) {
            Timber.e("getTimeStamp: one of parameter is null or empty");
            // Empty input returns the current epoch milliseconds.
            return System.currentTimeMillis();
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimeFormat, DEFAULT_LOCALE);
        // Starts as the current time, so a ParseException leaves the current moment as the result.
        Date date = new Date(System.currentTimeMillis());
        try {
            date = dateFormat.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The string is parsed in the device default zone, so the same text gives different epoch
        // milliseconds on devices in different zones.
        return date.getTime();
    }
}
