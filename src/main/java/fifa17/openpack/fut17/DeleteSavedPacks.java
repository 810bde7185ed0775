/*
 * Lets the user remove any of five saved packs from a full-screen list. Each slot n pairs a
 * button, delbt1 to delbt5, with an image and is driven by the Boolean SaveN in the default
 * SharedPreferences. When SaveN is true the slot shows with PackNameN as its label; when it is
 * false the slot is hidden. Tapping a shown button writes SaveN as false, shows a toast and hides
 * the slot at once, so the screen matches the stored state without reloading. Only the flag is
 * cleared; PackNameN and any other stored data for the slot are left as they are.
 */
package fifa17.openpack.fut17;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class DeleteSavedPacks extends AppCompatActivity{

    /**
     * The default preferences, the same store in which MainMenu resets the SaveN flags.
     */
    SharedPreferences preferences;
    /**
     * These are boxed, but they are always filled from getBoolean's primitive result, so unboxing
     * them in the if tests below never meets null. A missing key counts as false, so an empty
     * store shows no slots.
     */
    Boolean Save1, Save2, Save3, Save4, Save5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //fullscreenmode
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.deletepacks);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final Button button1 = findViewById(R.id.delbt1);
        final Button button2 = findViewById(R.id.delbt2);
        final Button button3 = findViewById(R.id.delbt3);
        final Button button4 = findViewById(R.id.delbt4);
        final Button button5 = findViewById(R.id.delbt5);

        final ImageView imageView = findViewById(R.id.imageView);
        final ImageView imageView2 = findViewById(R.id.imageView2);
        final ImageView imageView3 = findViewById(R.id.imageView3);
        final ImageView imageView4 = findViewById(R.id.imageView4);
        final ImageView imageView5 = findViewById(R.id.imageView5);

        Save1 = preferences.getBoolean("Save1", false);
        Save2 = preferences.getBoolean("Save2", false);
        Save3 = preferences.getBoolean("Save3", false);
        Save4 = preferences.getBoolean("Save4", false);
        Save5 = preferences.getBoolean("Save5", false);

        // Each branch sets both enabled state and visibility, so a slot's look never rests on the
        // layout's defaults.
        if (Save1) {
            button1.setEnabled(true);
            imageView.setVisibility(View.VISIBLE);
            // A missing name gives an empty label, while the button still shows and can be tapped.
            button1.setText(preferences.getString("PackName1", ""));
        }
        else {
            // INVISIBLE, not GONE, keeps the slot's space, so the other buttons stay where the
            // layout places them.
            button1.setVisibility(View.INVISIBLE);
            button1.setEnabled(false);
            imageView.setVisibility(View.INVISIBLE);
        }


        if (Save2) {
            button2.setEnabled(true);
            imageView2.setVisibility(View.VISIBLE);
            button2.setText(preferences.getString("PackName2", ""));
        }
        else {
            button2.setVisibility(View.INVISIBLE);
            button2.setEnabled(false);
            imageView2.setVisibility(View.INVISIBLE);
        }


        if (Save3) {
            button3.setEnabled(true);
            imageView3.setVisibility(View.VISIBLE);
            button3.setText(preferences.getString("PackName3", ""));
        }
        else {
            button3.setVisibility(View.INVISIBLE);
            button3.setEnabled(false);
            imageView3.setVisibility(View.INVISIBLE);
        }


        if (Save4) {
            button4.setEnabled(true);
            imageView4.setVisibility(View.VISIBLE);
            button4.setText(preferences.getString("PackName4", ""));
        }
        else {
            button4.setVisibility(View.INVISIBLE);
            button4.setEnabled(false);
            imageView4.setVisibility(View.INVISIBLE);
        }


        if (Save5) {
            button5.setEnabled(true);
            imageView5.setVisibility(View.VISIBLE);
            button5.setText(preferences.getString("PackName5", ""));
        }
        else {
            button5.setVisibility(View.INVISIBLE);
            button5.setEnabled(false);
            imageView5.setVisibility(View.INVISIBLE);
        }


        // Each listener captures its own final button and image, which is why those locals are
        // declared final.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                // apply updates the in-memory value at once and writes to disk in the background.
                // Later reads of Save1, including MainMenu's, therefore see false even before the
                // write finishes.
                editor.putBoolean("Save1", false);
                editor.apply();
                Toast.makeText(getApplicationContext(), "Pack Deleted", Toast.LENGTH_LONG).show();
                button1.setEnabled(false);
                button1.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("Save2", false);
                editor.apply();
                Toast.makeText(getApplicationContext(), "Pack Deleted", Toast.LENGTH_LONG).show();
                button2.setEnabled(false);
                button2.setVisibility(View.INVISIBLE);
                imageView2.setVisibility(View.INVISIBLE);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("Save3", false);
                editor.apply();
                Toast.makeText(getApplicationContext(), "Pack Deleted", Toast.LENGTH_LONG).show();
                button3.setEnabled(false);
                button3.setVisibility(View.INVISIBLE);
                imageView3.setVisibility(View.INVISIBLE);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("Save4", false);
                editor.apply();
                Toast.makeText(getApplicationContext(), "Pack Deleted", Toast.LENGTH_LONG).show();
                button4.setEnabled(false);
                button4.setVisibility(View.INVISIBLE);
                imageView4.setVisibility(View.INVISIBLE);
            }
        });

        // Slot 5 is the last one. Save6 to Save8, which MainMenu also resets, have no button on
        // this screen.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("Save5", false);
                editor.apply();
                Toast.makeText(getApplicationContext(), "Pack Deleted", Toast.LENGTH_LONG).show();
                button5.setEnabled(false);
                button5.setVisibility(View.INVISIBLE);
                imageView5.setVisibility(View.INVISIBLE);
            }
        });
    }
}
