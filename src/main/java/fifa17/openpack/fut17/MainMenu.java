/*
 * Home screen. It shows a data-clearing notice until it is confirmed, loads a banner ad and routes
 * three buttons to the saved packs, pack opening and best pack screens. Two stored flags drive it.
 * Updated decides whether the notice appears. BestBool decides whether the best-pack button opens
 * BestPack or only shows a toast.
 */
package fifa17.openpack.fut17;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainMenu extends AppCompatActivity{

    SharedPreferences preferences;
    /**
     * Updated becomes true only in the notice's positive handler. Until then the dialog appears
     * again on every onCreate.
     */
    Boolean Updated;
    Boolean BestBool;

    Boolean DataPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //fullscreenmode
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.main_menu);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        DataPref = preferences.getBoolean("DataPref", false);

        Updated = preferences.getBoolean("Updated", false);

        if (!Updated) {
            // The dialog has only a positive button. Dismissing it with back or an outside tap
            // leaves Updated false, so the notice returns the next time.
            new AlertDialog.Builder(this)
                    .setTitle("Data Clearing")
                    .setMessage("Due to one major bug, we are forced to clear the SavedPacks and BestPacks Data")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Resets Save1 to Save8 and BestBool to false, sets Best to 0 and
                            // marks Updated. A single apply stores all of these together.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("Save1", false);
                            editor.putBoolean("Save2", false);
                            editor.putBoolean("Save3", false);
                            editor.putBoolean("Save4", false);
                            editor.putBoolean("Save5", false);
                            editor.putBoolean("Save6", false);
                            editor.putBoolean("Save7", false);
                            editor.putBoolean("Save8", false);
                            editor.putInt("Best", 0);
                            editor.putBoolean("BestBool", false);
                            editor.putBoolean("Updated", true);
                            editor.apply();
                        }
                    })

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button SavedPack = findViewById(R.id.SavedPacks);
        Button OpenPacks = findViewById(R.id.btPack);
        Button BestPacks = findViewById(R.id.BestPack);

        SavedPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Savedpacks.class);
                startActivity(intent);
            }
        });
        OpenPacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Packs.class);
                startActivity(intent);
            }
        });
        BestPacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than in onCreate, so a value written since this screen
                // was created is seen.
                BestBool = preferences.getBoolean("BestBool", false);
                // Guards BestPack, which indexes into the BestCard strings and needs them all
                // present.
                if (!BestBool) {
                    Toast.makeText(getApplicationContext(), "No Packs Opened yet", Toast.LENGTH_LONG).show();
                }
                else {
                    Intent intent = new Intent(getApplicationContext(), BestPack.class);
                    startActivity(intent);
                }

            }
        });

    }
}
