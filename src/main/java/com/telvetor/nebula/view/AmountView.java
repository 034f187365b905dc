/*
 * Implements a number stepper: the constructor inflates a layout that holds a disabled number
 * field between decrease and increase buttons, then sizes them from styled attributes. A click on
 * either button reads the field, steps the value by one within its limits, writes it back and
 * notifies the registered listener. setAmount writes the field directly and does not notify the
 * listener. setMaxAmount stores the upper limit that onClick reads, and recolors the increase
 * button using the textColor captured in the constructor. Every view reference is null-checked
 * before use, so a layout that lacks one of the ids just skips the steps for that view.
 */
package com.telvetor.nebula.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;


import kotlin.jvm.internal.Intrinsics;
public final class AmountView extends LinearLayout implements View.OnClickListener {
    public EditText amountEditText;
    public Button decreaseButton;
    public Button increaseButton;
    public OnAmountChangeListener listener;
    public int maxAmount;
    public Integer textColor;

    /**
     * Subclasses receive this view, the value after the click and the current maxAmount.
     */
    public abstract static class OnAmountChangeListener {
        public abstract void onAmountChanged(View view, int amount, int maxAmount);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        this.amountEditText = (EditText) findViewById(R.id.etAmount);
        this.decreaseButton = (Button) findViewById(R.id.btnDecrease);
        this.increaseButton = (Button) findViewById(R.id.btnIncrease);
        Button button = this.decreaseButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        Button button2 = this.increaseButton;
        if (button2 != null) {
            button2.setOnClickListener(this);
        }
        EditText editText = this.amountEditText;
        if (editText != null) {
            // Disabled so the value changes only through the buttons and setAmount, not by typing.
            editText.setEnabled(false);
        }
        TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "getContext().obtainStyle…, R.styleable.AmountView)");
        // Button width defaults to -2 (WRAP_CONTENT) and field width to 80 px; a text size of 0
        // keeps the size the layout already gives.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(2, -2);
        int dimensionPixelSize2 = typedArrayObtainStyledAttributes.getDimensionPixelSize(5, 80);
        int dimensionPixelSize3 = typedArrayObtainStyledAttributes.getDimensionPixelSize(4, 0);
        int dimensionPixelSize4 = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, 0);
        // textColor stays null when the attribute is absent, so setMaxAmount uses its default.
        this.textColor = typedArrayObtainStyledAttributes.hasValue(0) ? Integer.valueOf(typedArrayObtainStyledAttributes.getColor(0, 0)) : null;
        typedArrayObtainStyledAttributes.recycle();
        // Both buttons share one params object whose height -1 (MATCH_PARENT) makes them fill the
        // row's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, -1);
        Button button3 = this.decreaseButton;
        if (button3 != null) {
            button3.setLayoutParams(layoutParams);
        }
        Button button4 = this.increaseButton;
        if (button4 != null) {
            button4.setLayoutParams(layoutParams);
        }
        if (dimensionPixelSize4 != 0) {
            Button button5 = this.decreaseButton;
            if (button5 != null) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the attribute's pixel value is applied
                // unchanged.
                button5.setTextSize(0, dimensionPixelSize4);
            }
            Button button6 = this.increaseButton;
            if (button6 != null) {
                button6.setTextSize(0, dimensionPixelSize4);
            }
        }
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(dimensionPixelSize2, -1);
        EditText editText2 = this.amountEditText;
        if (editText2 != null) {
            editText2.setLayoutParams(layoutParams2);
        }
        if (dimensionPixelSize3 != 0) {
            EditText editText3 = this.amountEditText;
            if (editText3 != null) {
                editText3.setTextSize(0, dimensionPixelSize3);
            }
        }
    }

    public final void setMaxAmount(int amount, boolean isDarkMode) {
        // Only stored here; onClick reads it on the next increase. Only the increase button is
        // recolored.
        this.maxAmount = amount;
        Button button = this.increaseButton;
        if (isDarkMode) {
            if (button == null) {
                return;
            }
            button.setTextColor(getContext().getColor(R.color.colorDC));
            return;
        }
        if (button == null) {
            return;
        }
        Integer num = this.textColor;
        button.setTextColor(num != null ? num.intValue() : getContext().getColor(R.color.color60));
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        EditText editText = this.amountEditText;
        // The field's text must parse as an int, or parseInt throws NumberFormatException.
        int amount = Integer.parseInt(String.valueOf(editText != null ? editText.getText() : null));
        if (id == R.id.btnIncrease) {
            int max = this.maxAmount;
            // A max of 0 means there is no upper limit
            if (max == 0 || amount <= max) {
                amount++;
                EditText editText2 = this.amountEditText;
                if (editText2 != null) {
                    editText2.setText(String.valueOf(amount));
                }
            }
        } else if (id == R.id.btnDecrease && amount > 0) {
            amount--;
            EditText editText3 = this.amountEditText;
            if (editText3 != null) {
                editText3.setText(String.valueOf(amount));
            }
        }
        // Called after every click, even when a limit left the value unchanged, passing the
        // current value and max.
        OnAmountChangeListener onAmountChangeListener = this.listener;
        if (onAmountChangeListener != null) {
            Intrinsics.checkNotNull(onAmountChangeListener);
            onAmountChangeListener.onAmountChanged(this, amount, this.maxAmount);
        }
    }

    /**
     * Does not call the listener, unlike a button click.
     */
    public final void setAmount(int amount) {
        EditText editText = this.amountEditText;
        if (editText != null) {
            editText.setText(String.valueOf(amount));
        }
    }

    public final void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        Intrinsics.checkNotNullParameter(onAmountChangeListener, "onAmountChangeListener");
        this.listener = onAmountChangeListener;
    }
}
