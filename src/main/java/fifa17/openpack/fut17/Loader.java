/*
 * Started by the Next tap of an opened pack. It opens a fresh Packs screen, which draws a new
 * pack, and finishes so that going back does not land here.
 */
package fifa17.openpack.fut17;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class Loader extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(getApplicationContext(), Packs.class));
        finish();
    }
}
