package com.prisanex;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show nothing of their own over what lies below: the manifest gives
 * them the translucent theme.
 */
public class TranslucentActivity extends AppCompatActivity {
}
