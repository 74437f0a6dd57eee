/*
 * Shows long toasts, formats a millisecond duration as clock text, and converts dp to pixels using
 * the screen density.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class UiUtils
{
    private UiUtils()
    {
    }

    public static void showToast(Context context, String message)
    {
        if (context != null)
        {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToastRes(Context context, int messageId)
    {
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_LONG).show();
    }

    public static String formatDuration(int duration)
    {
        String formatedDuration = "";
        // Duration is in milliseconds; for example 3725000 gives hour 1, minutes 2 and second 5,
        // so the result is "1:02:05".
        int hour = duration / (60 * 60 * 1000);
        int remainTime = duration % (60 * 60 * 1000);
        int minutes = remainTime / (60 * 1000);
        remainTime = remainTime % (60 * 1000);
        int second = remainTime / 1000;

        // The hour appears only when it is positive, so 125000 gives "02:05".
        if (hour > 0)
        {
            formatedDuration += "" + hour + ":";
        }
        if (minutes >= 0)
        {
            if (minutes > 9)
            {
                formatedDuration += minutes + ":";
            }
            else
            {
                formatedDuration += "0" + minutes + ":";
            }
        }
        if (second > 9)
        {
            formatedDuration += second;
        }
        else
        {
            formatedDuration += "0" + second;
        }

        return formatedDuration;
    }

    public static int dpToPx(int dp, Context ctx)
    {
        Resources r = ctx.getResources();
        // The result is rounded to the nearest pixel; for example 10 dp at density 1.5 gives 15.
        return Math.round(dp * r.getDisplayMetrics().density);
    }
}
