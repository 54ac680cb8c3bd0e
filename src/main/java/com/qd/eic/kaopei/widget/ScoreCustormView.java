/*
 * A compound view showing a score line and three star images. setScore parses the score, writes it
 * after the title, and sets the star images from the score's band of 15 points.
 */
package com.qd.eic.kaopei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

public class ScoreCustormView extends LinearLayout {
    public TextView scoreText;
    public ImageView star3;
    public ImageView star2;
    public ImageView star1;

    /**
     * @param score  总分
     * @param title  分数的文字内容
     */
    public void setScore(String title, String score ) {
        double s = 0;

        // Text that fails to parse leaves s at 0, shown as 0.0. For example, title "Score " and
        // score "7" show "Score 7.0".
        try {
            s = Double.parseDouble(score);
        } catch (Exception ignored) {

        }

        scoreText.setText(title+s);

        // Each 15-point band sets the stars: for example 40 lies in band 2 (30..45). A band
        // includes its lower bound, and anything below 15 or at or above 105 sets no images.
        for (int i = 1; i <= 6; i++) {

            // Band i sets stars 1 to i/2 to 2131689512 and, for odd i, star (i+1)/2 to 2131689511.
            // For 50, band 3 gives star1 2131689512 and star2 2131689511. Images are only set
            // here, never cleared, so stars not named in a band's branch keep their earlier image.
            if (i * 15 <= s && s < (i + 1) * 15) {
                if (i==1){
                    star1.setImageResource(2131689511);
                }

                if (i == 2) {
                    star1.setImageResource(2131689512);
                }

                if (i == 3) {
                    star1.setImageResource(2131689512);
                    star2.setImageResource(2131689511);
                }

                if (i == 4) {
                    star1.setImageResource(2131689512);
                    star2.setImageResource(2131689512);
                }
                if (i == 5) {
                    star1.setImageResource(2131689512);
                    star2.setImageResource(2131689512);
                    star3.setImageResource(2131689511);
                }
                if (i == 6) {
                    star1.setImageResource(2131689512);
                    star2.setImageResource(2131689512);
                    star3.setImageResource(2131689512);
                }

            }

        }

    }
    public ScoreCustormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCustormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, 2131559064, this);
        scoreText = (TextView) view.findViewById(R.id.score);
        star3 = (ImageView) view.findViewById(R.id.star3);
        star2 = (ImageView) view.findViewById(R.id.star2);
        star1 = (ImageView) view.findViewById(R.id.star1);

    }


}
