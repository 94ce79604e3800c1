/*
 * An empty abstract AppCompatActivity subclass for other activities to extend.
 */
package com.github.cyvirel.utils.black_screen;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BlackScreenBaseActivity extends AppCompatActivity {

}
