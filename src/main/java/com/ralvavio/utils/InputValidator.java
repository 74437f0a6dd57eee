/*
 * Validates user input against fixed patterns and lengths, and strips or locates characters that
 * XML does not allow. For phones and passwords the length check runs before the regex, and because
 * the && short-circuits, null input is rejected there before matches is reached. The XML helpers
 * walk a string one char at a time and treat a valid high-low surrogate pair as a single unit.
 */
package com.ralvavio.utils;

import com.zero.tools.debug.Logs;

public class InputValidator
{
    public static final String PASSWORD_REGEX = "^[a-zA-Z0-9(_!@#~$%^&)]{6,16}$";
    public static final String PHONE_REGEX = "^1[3-9]\\d{9}$";
    public static final String NICKNAME_REGEX = "[\\u4E00-\\u9FFF0-9a-zA-Z_\\-]{1,16}";
    public static final String EMPTY = "";

    public static boolean isEmpty(String account)
    {
        // Strings made only of whitespace count as empty.
        return account == null || EMPTY.equals(account) || EMPTY.equals(account.trim());
    }

    public static boolean checkLength(String account, int minLen, int maxLen)
    {
        boolean ret = true;
        if (isEmpty(account))
        {
            // Empty input passes only when minLen is zero or less; for example checkLength("", 0,
            // 5) is true and checkLength(null, 6, 6) is false.
            if (minLen > 0)
            {
                ret = false;
            }
        }
        else
        {
            int len = account.length();
            Logs.i("length = " + len);
            // Length is counted in UTF-16 chars, not code points.
            if (len < minLen || len > maxLen)
            {
                ret = false;
            }
        }
        return ret;
    }

    public static boolean isPhone(String strPhone)
    {
        // The regex alone forces 11 digits, starting with 1 and then a digit from 3 to 9; for
        // example 13800000000 passes.
        return checkLength(strPhone, 11, 11) && strPhone.matches(PHONE_REGEX);
    }

    public static boolean isSixDigits(String strLen)
    {
        // Checks length only, so any six characters pass, for example "abcdef".
        return checkLength(strLen, 6, 6);
    }

    public static boolean isPassword(String strPwd)
    {
        return checkLength(strPwd, 6, 16) && strPwd.matches(PASSWORD_REGEX);
    }

    public static boolean isNickname(String nickname)
    {
        // The pattern allows CJK ideographs, digits, ASCII letters, underscore and hyphen, from 1
        // to 16 of them.
        return nickname.matches(NICKNAME_REGEX);
    }

    /**
     * 方法说明：去除字符串中的换行符
     */
    public static String removeNewlines(String msg)
    {
        String ret = null;
        if (msg != null)
        {
            // Only \n is removed, and a null message is logged and returned as null.
            ret = msg.replace("\n", "");
        }
        else
        {
            Logs.e("msg is null");
        }
        return ret;
    }

    public static String filterInvalidChars(String msg)
    {
        StringBuffer ret = new StringBuffer("");


        for (int i = 0; i < msg.length(); i++)
        {
            char c = msg.charAt(i);
            // A pair is copied whole and the index moves past its low half, while lone surrogates
            // fail isValidXmlChar and are dropped.
            if (isSurrogatePairAt(msg, i))
            {
                ret.append(msg.subSequence(i, i + 2));
                i++;
            }
            else if (isValidXmlChar(c))
            {
                ret.append(msg.subSequence(i, i + 1));
            }
        }
        return ret.toString();
    }

    public static int indexOfFirstInvalidChar(String msg)
    {
        int ret = -1;

        for (int i = 0; i < msg.length(); i++)
        {
            if (isSurrogatePairAt(msg, i))
            {
                i++;
            }
            else if (!isValidXmlChar(msg.charAt(i)))
            {
                ret = i;
                break;
            }
        }
        return ret;
    }

    // A high surrogate followed by a low surrogate encodes a legal character above 0xFFFF.
    private static boolean isSurrogatePairAt(String msg, int i)
    {
        return Character.isHighSurrogate(msg.charAt(i)) && i + 1 < msg.length()
                && Character.isLowSurrogate(msg.charAt(i + 1));
    }

    // 判断字符是否为XML中允许的字符
    private static boolean isValidXmlChar(char ch)
    {
        // A char is 16 bits, so the last range never matches. Surrogate halves 0xD800 to 0xDFFF
        // fail every test here; callers accept them only as complete pairs.
        return ch == 0x09 || ch == 0x0A || ch == 0x0D || (ch >= 0x20 && ch <= 0xD7FF)
                || (ch >= 0xE000 && ch <= 0xFFFD) || (ch >= 0x10000 && ch <= 0x10FFFF);
    }
}
