package com.valnolio.android.forum.market;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part the built code uses: the market item screen that the market
 * lists start with the item id under the "id" extra. The screen itself belongs to the market part.
 */
public class ContentActivity extends AppCompatActivity {
}
