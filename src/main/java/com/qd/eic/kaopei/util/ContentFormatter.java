package com.qd.eic.kaopei.util;

import android.text.Html;

/**
 * Question text for a TextView. The prediction-bank content arrives either as plain text or as a
 * small HTML fragment ("<p>Describe a <b>place</b></p>"); the fragment is rendered so the tags do
 * not show, plain text is kept as it is.
 */
public final class ContentFormatter {
    private ContentFormatter() {
    }

    /** Null gives ""; HTML is rendered and its trailing blank lines dropped. */
    public static CharSequence format(String content) {
        if (content == null) {
            return "";
        }
        // Only something shaped like a tag, '<' followed by a letter or '/', counts as HTML, so "a
        // < b" stays plain. (?s) lets the match span lines.
        if (!content.matches("(?s).*<[a-zA-Z/][^>]*>.*")) {
            return content;
        }
        CharSequence text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        int end = text.length();
        // Legacy mode ends a paragraph with line breaks, which would otherwise leave empty lines
        // under the text.
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
