/*
 * Constraint layout that shows one riddle's text and tints an icon with a color supplied by a
 * ColorProvider. Its children are looked up only when bindQuestion is called.
 */
package com.soldevel.motivation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h5.AppContext;
import h5.Analytics;

import p2.ColorProvider;
import p2.Riddle;

public class QuestionArea extends ConstraintLayout implements View.OnClickListener, View.OnTouchListener
{
    TextView questionView;
    ImageView iconView;
    Riddle riddle;
    ColorProvider colorProvider;


    /**
     * These two constructors let the view be inflated from XML, with or without a default style
     * attribute.
     */
    public QuestionArea(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public QuestionArea(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this only after the layout's children exist, because it looks up the question and icon
     * views with findViewById. Passing a null riddle or provider throws at the first dereference.
     */
    public void bindQuestion(Riddle riddle, ColorProvider colorProvider)
    {
        this.riddle = riddle;
        this.colorProvider = colorProvider;

        questionView = findViewById(R.id.question);
        questionView.setTypeface(Analytics.loadTypeface("fonts/TradeGothic.ttf", AppContext.get()));
        questionView.setText(this.riddle.text());

        iconView = findViewById(R.id.icon);
        iconView.setColorFilter(this.colorProvider.getColor());
    }

    /**
     * Returning false leaves every touch unconsumed, so normal touch and click handling still run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) { return false; }

    @Override
    public void onClick(View v) {}
}
