package com.valnolio.android.forum.market;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the market exchange management screen, which the market menu opens.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class ExchangeManagementActivity extends AppCompatActivity {}
