// Stand-in for the com.hjq.shape.view widgets (ShapeView library). The app reaches them only as the plain
// Android widgets they extend (shapes and colours come from the layouts' own backgrounds), so each is that widget.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

class ShapeButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)

class ShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

class ShapeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)

class ShapeCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)

class ShapeRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)

class ShapeImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)

class ShapeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
