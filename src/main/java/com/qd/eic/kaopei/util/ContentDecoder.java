package com.qd.eic.kaopei.util;

/**
 * Turns entity-escaped HTML from the server back into markup before it is framed for a WebView:
 * a book chapter stored as "&lt;p&gt;Intro&lt;/p&gt;" comes back as "<p>Intro</p>". Text that
 * already holds markup is returned unchanged, so a decoded text is never decoded twice.
 */
public final class ContentDecoder {
    private ContentDecoder() {
    }

    /** Decodes the named and numeric entities of escaped markup; null gives "". */
    public static String decode(String content) {
        if (content == null) {
            return "";
        }
        // Text with any '<' already holds markup, and text without "&lt;" carries no escaped tags.
        // Either way it is returned as is, so "a &amp; b" stays encoded.
        if (content.indexOf('<') >= 0 || !content.contains("&lt;")) {
            return content;
        }
        StringBuilder out = new StringBuilder(content.length());
        int i = 0;
        while (i < content.length()) {
            char c = content.charAt(i);
            // An entity runs from '&' to the next ';' with at most nine characters between them.
            // For example, "&#x27;" gives "'". A longer gap, or a name that is not an entity,
            // copies only the '&' and moves on one character.
            int end = c == '&' ? content.indexOf(';', i) : -1;
            String decoded = end > i && end - i <= 10 ? entity(content.substring(i + 1, end)) : null;
            if (decoded == null) {
                out.append(c);
                i++;
            } else {
                out.append(decoded);
                i = end + 1;
            }
        }
        return out.toString();
    }

    /** The text of one entity name ("lt", "#39", "#x27"), or null when it is not one. */
    private static String entity(String name) {
        switch (name) {
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "amp":
                return "&";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return "\u00a0";
            default:
                break;
        }
        // "#39" is read as decimal and "#x27" as hex. A bad number or a code point out of range
        // throws IllegalArgumentException (NumberFormatException is one), and the text is then
        // kept as written.
        if (name.length() > 1 && name.charAt(0) == '#') {
            try {
                int code = name.charAt(1) == 'x' || name.charAt(1) == 'X'
                        ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
                return new String(Character.toChars(code));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
