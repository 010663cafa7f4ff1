/*
 * Chains a date picker and a time picker so one call yields a full DateTime. Choosing a date opens
 * the time picker, and choosing a time combines both into a new DateTime handed to the listener.
 * Both pickers start from the fields of the supplied dateTime and are shown through the given
 * FragmentManager without a tag. Cancelling either dialog never calls the listener.
 */
package com.evteto.ui.dialog;

import android.app.FragmentManager;
import android.support.annotation.NonNull;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.joda.time.DateTime;

public final class PickerDialogUtils {

  private PickerDialogUtils() {
  }

  public static void showDateTimePickerDialog(
    @NonNull final DateTime dateTime,
    @NonNull final FragmentManager fragmentManager,
    @NonNull final OnDateTimeSetListener listener
  ) {
    // The date picker takes a zero-based month, so Joda's 1-12 month is lowered by one when passed
    // in below.
    @NonNull final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
          @NonNull TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
            new TimePickerDialog.OnTimeSetListener() {
              @Override
              public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                // The picked month arrives zero-based, so March comes as 2 and becomes 3; the
                // result uses the default time zone.
                listener.onDateTimeSet(new DateTime(year, monthOfYear + 1, dayOfMonth, hourOfDay, minute, second));
              }
            },
            dateTime.getHourOfDay(),
            dateTime.getMinuteOfHour(),
            dateTime.getSecondOfMinute(),
            false
          );
          timePickerDialog.vibrate(false);
          timePickerDialog.show(fragmentManager, null);
        }
      },
      dateTime.getYear(),
      dateTime.getMonthOfYear() - 1,
      dateTime.getDayOfMonth()
    );
    datePickerDialog.vibrate(false);
    datePickerDialog.show(fragmentManager, null);
  }

  public interface OnDateTimeSetListener {

    void onDateTimeSet(@NonNull DateTime dateTime);

  }

}
