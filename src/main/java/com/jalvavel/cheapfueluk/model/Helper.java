/*
 * Counts the whole days from a start date-time string in day/month/year hour:minute:second form up
 * to now.
 */
package com.jalvavel.cheapfueluk.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Helper {

    private String start_date;

    public Helper(String start_date) {
        this.start_date = start_date;
    }

    public long findDifferenceInDays() {

        long difference = 0;
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Formatting now with the pattern and parsing it back drops its milliseconds.
        String date_to = simpleDateFormat1.format(new Date());

        try {
            Date date_f = simpleDateFormat1.parse(start_date);
            Date date_to_f = simpleDateFormat1.parse(date_to);

            difference = date_to_f.getTime() - date_f.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A ParseException leaves difference at 0, so the method returns 0. Integer division
        // truncates, so 36 hours gives 1 and a future start gives a negative count.
        return difference/(24*60*60*1000);
    }

}
