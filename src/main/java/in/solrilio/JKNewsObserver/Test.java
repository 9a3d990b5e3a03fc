/*
 * Activity that only shows the activity_test layout and has no other logic.
 */
package in.solrilio.JKNewsObserver;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
