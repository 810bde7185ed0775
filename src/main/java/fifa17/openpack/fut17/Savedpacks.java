/*
 * Shows up to five saved pack slots kept in the default shared preferences, and lets the user open
 * one or go to the deletion screen. onCreate reads the flags "Save1" to "Save5" once, enabling and
 * labelling a slot's button with "PackName" plus its number only when its flag is set. Each slot's
 * click handler copies eight card strings, stored under keys like "Save3Card1" to "Save3Card8",
 * into the extras "Card1" to "Card8" and starts SavedView. Because the flags are read only in
 * onCreate, slot changes made elsewhere appear only when this activity is created again.
 */
package fifa17.openpack.fut17;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

//this is the view for all the saved packs
public class Savedpacks extends AppCompatActivity{

    /**
     * Assigned in onCreate before any listener is set, and read again inside each click handler,
     * so card strings are fetched at click time rather than when the screen is built.
     */
    SharedPreferences preferences;
    /**
     * Boxed Booleans filled from getBoolean with a false default, so they are never null here; the
     * later comparisons with true and false unbox them.
     */
    Boolean Save1, Save2, Save3, Save4, Save5;
    SavedView savedView;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) { //calls on creation of activity
            // Fullscreen is requested on the window before the layout is attached.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.savemenu); //sets to layout savemenu
            preferences = PreferenceManager.getDefaultSharedPreferences(this);

            final Button button1 = findViewById(R.id.btsave1);
            final Button button2 = findViewById(R.id.btsave2);
            final Button button3 = findViewById(R.id.btsave3);
            final Button button4 = findViewById(R.id.btsave4);
            final Button button5 = findViewById(R.id.btsave5);
            Button buttondel = findViewById(R.id.btdel);


            // The false default means a slot whose key was never written counts as empty, and its
            // button is disabled below.
            Save1 = preferences.getBoolean("Save1", false); //whether save slots 1-5 hold a pack
            Save2 = preferences.getBoolean("Save2", false);
            Save3 = preferences.getBoolean("Save3", false);
            Save4 = preferences.getBoolean("Save4", false);
            Save5 = preferences.getBoolean("Save5", false);

            if (Save1){ //if save slot 1 holds a pack
                button1.setEnabled(true); //enable button
                // A slot flagged as saved but with no stored name gets an empty label through the
                // "" default, yet stays clickable.
                button1.setText(preferences.getString("PackName1", "")); //sets button to the name of the save
            }else{
                button1.setEnabled(false); //disable the button
            }

            // Comparing the boxed value with true unboxes it, giving the same result as the plain
            // test used for slot 1.
            if (Save2==true){
                button2.setEnabled(true);
                button2.setText(preferences.getString("PackName2", ""));
            }else{
                button2.setEnabled(false);
            }

            if (Save3==true){
                button3.setEnabled(true);
                button3.setText(preferences.getString("PackName3", ""));
            }else{
                button3.setEnabled(false);
            }

            if (Save4==true){
                button4.setEnabled(true);
                button4.setText(preferences.getString("PackName4", ""));
            }else{
                button4.setEnabled(false);
            }

            if (Save5==true){
                button5.setEnabled(true);
                button5.setText(preferences.getString("PackName5", ""));
            }else{
                button5.setEnabled(false);
            }

            // The single & evaluates all five comparisons instead of stopping early, but the
            // result matches &&. For example, if only Save3 is true, the third comparison is
            // false, the whole test is false, and the delete button stays enabled.
            if (Save1==false&Save2==false&Save3==false&Save4==false&Save5==false){ //if all slots are empty, the delete button is disabled and hidden
                buttondel.setEnabled(false);
                buttondel.setVisibility(View.INVISIBLE);
            }else{
                // The else branch does not set visibility, so the button keeps whatever visibility
                // the savemenu layout gives it.
                buttondel.setEnabled(true);
            }

            // Only enabled buttons take clicks, so this runs only for a slot flagged as saved. A
            // card key that is missing is sent as an empty string rather than left out.
            button1.setOnClickListener(new View.OnClickListener() { //when the button is clicked for save slot 1
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SavedView.class); //creates intent for the saved pack view
                    // The extra names are the same for every slot, so SavedView receives only the
                    // eight card strings and cannot tell which slot they came from.
                    intent.putExtra("Card1", preferences.getString("Save1Card1", "")); //key values being added for the cards
                    intent.putExtra("Card2", preferences.getString("Save1Card2", ""));
                    intent.putExtra("Card3", preferences.getString("Save1Card3", ""));
                    intent.putExtra("Card4", preferences.getString("Save1Card4", ""));
                    intent.putExtra("Card5", preferences.getString("Save1Card5", ""));
                    intent.putExtra("Card6", preferences.getString("Save1Card6", ""));
                    intent.putExtra("Card7", preferences.getString("Save1Card7", ""));
                    intent.putExtra("Card8", preferences.getString("Save1Card8", ""));
                    startActivity(intent); //opens the saved pack view
                }
            });

            // Same pattern as slot 1. Only the "Save2" prefix of the preference keys changes, so
            // the slot number in the key must match the button.
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SavedView.class);
                    intent.putExtra("Card1", preferences.getString("Save2Card1", ""));
                    intent.putExtra("Card2", preferences.getString("Save2Card2", ""));
                    intent.putExtra("Card3", preferences.getString("Save2Card3", ""));
                    intent.putExtra("Card4", preferences.getString("Save2Card4", ""));
                    intent.putExtra("Card5", preferences.getString("Save2Card5", ""));
                    intent.putExtra("Card6", preferences.getString("Save2Card6", ""));
                    intent.putExtra("Card7", preferences.getString("Save2Card7", ""));
                    intent.putExtra("Card8", preferences.getString("Save2Card8", ""));
                    startActivity(intent);
                }
            });

            // Slot 3 reads the keys "Save3Card1" to "Save3Card8" into the same eight extras.
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SavedView.class);
                    intent.putExtra("Card1", preferences.getString("Save3Card1", ""));
                    intent.putExtra("Card2", preferences.getString("Save3Card2", ""));
                    intent.putExtra("Card3", preferences.getString("Save3Card3", ""));
                    intent.putExtra("Card4", preferences.getString("Save3Card4", ""));
                    intent.putExtra("Card5", preferences.getString("Save3Card5", ""));
                    intent.putExtra("Card6", preferences.getString("Save3Card6", ""));
                    intent.putExtra("Card7", preferences.getString("Save3Card7", ""));
                    intent.putExtra("Card8", preferences.getString("Save3Card8", ""));
                    startActivity(intent);
                }
            });

            // Slot 4 uses the "Save4" key prefix and is otherwise identical to the other slot
            // handlers.
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SavedView.class);
                    intent.putExtra("Card1", preferences.getString("Save4Card1", ""));
                    intent.putExtra("Card2", preferences.getString("Save4Card2", ""));
                    intent.putExtra("Card3", preferences.getString("Save4Card3", ""));
                    intent.putExtra("Card4", preferences.getString("Save4Card4", ""));
                    intent.putExtra("Card5", preferences.getString("Save4Card5", ""));
                    intent.putExtra("Card6", preferences.getString("Save4Card6", ""));
                    intent.putExtra("Card7", preferences.getString("Save4Card7", ""));
                    intent.putExtra("Card8", preferences.getString("Save4Card8", ""));
                    startActivity(intent);
                }
            });

            // Slot 5 is the last slot. There is no handler past five, so any sixth saved pack
            // would have no button here.
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SavedView.class);
                    intent.putExtra("Card1", preferences.getString("Save5Card1", ""));
                    intent.putExtra("Card2", preferences.getString("Save5Card2", ""));
                    intent.putExtra("Card3", preferences.getString("Save5Card3", ""));
                    intent.putExtra("Card4", preferences.getString("Save5Card4", ""));
                    intent.putExtra("Card5", preferences.getString("Save5Card5", ""));
                    intent.putExtra("Card6", preferences.getString("Save5Card6", ""));
                    intent.putExtra("Card7", preferences.getString("Save5Card7", ""));
                    intent.putExtra("Card8", preferences.getString("Save5Card8", ""));
                    startActivity(intent);
                }
            });

            // Unlike the slot buttons, this one is not disabled per slot. It is disabled only when
            // all five flags are false.
            buttondel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), DeleteSavedPacks.class); //creates intent for the delete screen
                    startActivity(intent); //delete packs sends you to delete saved packs activity
                    // finish after startActivity removes this list from the back stack, so going
                    // back from the delete screen does not return to button states built before
                    // the deletion.
                    finish(); //closes current activity
                }
            });
        }
}
