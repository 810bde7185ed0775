/*
 * Shows the eight cards of the best pack full screen on a BestPackView and reveals them one at a
 * time. onCreate reads eight comma-separated strings from the default SharedPreferences under the
 * keys BestCard1 to BestCard8. It splits each string into fields and copies them into the numbered
 * public fields of the view. handling then posts eight delayed tasks that raise Flag1 to Flag8 one
 * second apart and ask the view to redraw, so the view's drawing code decides what each flag
 * reveals. All fields are copied before the view becomes the content, and the delays count from
 * onCreate.
 */
package fifa17.openpack.fut17;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class BestPack extends AppCompatActivity {

    /**
     * Owned by this activity. It is created in onCreate, filled with card fields, and then set as
     * the whole content view.
     */
    BestPackView bestPackView;
    /**
     * One Handler per reveal step. Each is built during construction on the main thread, so it
     * posts to the main looper and its tasks may touch the view directly.
     */
    Handler handler = new Handler();
    Handler handler2 = new Handler();
    Handler handler3 = new Handler();
    Handler handler4 = new Handler();
    Handler handler5 = new Handler();
    Handler handler6 = new Handler();
    Handler handler7 = new Handler();
    Handler handler8 = new Handler();
    /**
     * Field arrays for cards 1 to 8, filled in onCreate by splitting the stored strings on commas.
     */
    String Card1[];
    String Card2[];
    String Card3[];
    String Card4[];
    String Card5[];
    String Card6[];
    String Card7[];
    String Card8[];
    SharedPreferences preferences;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //fullscreenmode
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bestPackView = new BestPackView(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        // A missing key gives the empty string, and splitting that yields one empty field, so the
        // indexing past [0] below throws. MainMenu opens this screen only after BestBool is true.
        String BestCard1 = preferences.getString("BestCard1", "");
        String BestCard2 = preferences.getString("BestCard2", "");
        String BestCard3 = preferences.getString("BestCard3", "");
        String BestCard4 = preferences.getString("BestCard4", "");
        String BestCard5 = preferences.getString("BestCard5", "");
        String BestCard6 = preferences.getString("BestCard6", "");
        String BestCard7 = preferences.getString("BestCard7", "");
        String BestCard8 = preferences.getString("BestCard8", "");

        // String.split drops trailing empty fields. Each stored string therefore needs at least 14
        // fields, and the one at index 13 must not be empty.
        Card1 = BestCard1.split(",");
        Card2 = BestCard2.split(",");
        Card3 = BestCard3.split(",");
        Card4 = BestCard4.split(",");
        Card5 = BestCard5.split(",");
        Card6 = BestCard6.split(",");
        Card7 = BestCard7.split(",");
        Card8 = BestCard8.split(",");


        // Every card uses the same field layout: 0 Name, 1 RT, 2 POS, 3 to 8 PAC, SHO, PAS, DRI,
        // DEF and PHY, 9 PL, 10 Cty, 11 Clb, 12 Cd, 13 C.
        bestPackView.Name1 = Card1[0];
        bestPackView.RT1 = Card1[1];
        bestPackView.POS1 = Card1[2];

        bestPackView.PAC1 = Card1[3];
        bestPackView.SHO1 = Card1[4];
        bestPackView.PAS1 = Card1[5];
        bestPackView.DRI1 = Card1[6];
        bestPackView.DEF1 = Card1[7];
        bestPackView.PHY1 = Card1[8];

        bestPackView.PL1 = Card1[9];
        bestPackView.Cty1 = Card1[10];
        bestPackView.Clb1 = Card1[11];
        bestPackView.Cd1 = Card1[12];
        // Index 13 is the only field parsed as a number. parseInt turns "7" into 7, but "7.0" or
        // an empty field throws NumberFormatException and ends onCreate.
        bestPackView.C1 = Integer.parseInt(Card1[13]);

        // Cards 2 to 8 repeat the card 1 mapping with the Cd assignment moved first. The
        // assignments are independent, so their order has no effect.
        bestPackView.Cd2 = Card2[12];
        bestPackView.Name2 = Card2[0];
        bestPackView.RT2 = Card2[1];
        bestPackView.POS2 = Card2[2];

        bestPackView.PAC2 = Card2[3];
        bestPackView.SHO2 = Card2[4];
        bestPackView.PAS2 = Card2[5];
        bestPackView.DRI2 = Card2[6];
        bestPackView.DEF2 = Card2[7];
        bestPackView.PHY2 = Card2[8];

        bestPackView.PL2 = Card2[9];
        bestPackView.Cty2 = Card2[10];
        bestPackView.Clb2 = Card2[11];
        bestPackView.C2 = Integer.parseInt(Card2[13]);

        bestPackView.Cd3 = Card3[12];
        bestPackView.Name3 = Card3[0];
        bestPackView.RT3 = Card3[1];
        bestPackView.POS3 = Card3[2];

        bestPackView.PAC3 = Card3[3];
        bestPackView.SHO3 = Card3[4];
        bestPackView.PAS3 = Card3[5];
        bestPackView.DRI3 = Card3[6];
        bestPackView.DEF3 = Card3[7];
        bestPackView.PHY3 = Card3[8];

        bestPackView.PL3 = Card3[9];
        bestPackView.Cty3 = Card3[10];
        bestPackView.Clb3 = Card3[11];
        bestPackView.C3 = Integer.parseInt(Card3[13]);

        bestPackView.Cd4 = Card4[12];
        bestPackView.Name4 = Card4[0];
        bestPackView.RT4 = Card4[1];
        bestPackView.POS4 = Card4[2];

        bestPackView.PAC4 = Card4[3];
        bestPackView.SHO4 = Card4[4];
        bestPackView.PAS4 = Card4[5];
        bestPackView.DRI4 = Card4[6];
        bestPackView.DEF4 = Card4[7];
        bestPackView.PHY4 = Card4[8];

        bestPackView.PL4 = Card4[9];
        bestPackView.Cty4 = Card4[10];
        bestPackView.Clb4 = Card4[11];
        bestPackView.C4 = Integer.parseInt(Card4[13]);

        bestPackView.Cd5 = Card5[12];
        bestPackView.Name5 = Card5[0];
        bestPackView.RT5 = Card5[1];
        bestPackView.POS5 = Card5[2];

        bestPackView.PAC5 = Card5[3];
        bestPackView.SHO5 = Card5[4];
        bestPackView.PAS5 = Card5[5];
        bestPackView.DRI5 = Card5[6];
        bestPackView.DEF5 = Card5[7];
        bestPackView.PHY5 = Card5[8];

        bestPackView.PL5 = Card5[9];
        bestPackView.Cty5 = Card5[10];
        bestPackView.Clb5 = Card5[11];
        bestPackView.C5 = Integer.parseInt(Card5[13]);

        bestPackView.Cd6 = Card6[12];
        bestPackView.Name6 = Card6[0];
        bestPackView.RT6 = Card6[1];
        bestPackView.POS6 = Card6[2];

        bestPackView.PAC6 = Card6[3];
        bestPackView.SHO6 = Card6[4];
        bestPackView.PAS6 = Card6[5];
        bestPackView.DRI6 = Card6[6];
        bestPackView.DEF6 = Card6[7];
        bestPackView.PHY6 = Card6[8];

        bestPackView.PL6 = Card6[9];
        bestPackView.Cty6 = Card6[10];
        bestPackView.Clb6 = Card6[11];
        bestPackView.C6 = Integer.parseInt(Card6[13]);

        bestPackView.Cd7 = Card7[12];
        bestPackView.Name7 = Card7[0];
        bestPackView.RT7 = Card7[1];
        bestPackView.POS7 = Card7[2];

        bestPackView.PAC7 = Card7[3];
        bestPackView.SHO7 = Card7[4];
        bestPackView.PAS7 = Card7[5];
        bestPackView.DRI7 = Card7[6];
        bestPackView.DEF7 = Card7[7];
        bestPackView.PHY7 = Card7[8];

        bestPackView.PL7 = Card7[9];
        bestPackView.Cty7 = Card7[10];
        bestPackView.Clb7 = Card7[11];
        bestPackView.C7 = Integer.parseInt(Card7[13]);

        bestPackView.Cd8 = Card8[12];
        bestPackView.Name8 = Card8[0];
        bestPackView.RT8 = Card8[1];
        bestPackView.POS8 = Card8[2];

        bestPackView.PAC8 = Card8[3];
        bestPackView.SHO8 = Card8[4];
        bestPackView.PAS8 = Card8[5];
        bestPackView.DRI8 = Card8[6];
        bestPackView.DEF8 = Card8[7];
        bestPackView.PHY8 = Card8[8];

        bestPackView.PL8 = Card8[9];
        bestPackView.Cty8 = Card8[10];
        bestPackView.Clb8 = Card8[11];
        bestPackView.C8 = Integer.parseInt(Card8[13]);

        // The timers start here. The first one fires 1500 ms later, long after setContentView
        // below has attached the view.
        handling();

        setContentView(bestPackView);

    }

    /**
     * Card n's flag is raised at 1500 + 1000 × (n − 1) ms, so Flag1 comes at 1500 ms, Flag5 at
     * 5500 ms and Flag8 at 8500 ms. Each task sets one flag and calls invalidate, which only
     * schedules a redraw; onDraw then runs with all the flags raised so far.
     */
    public void handling() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is set before invalidate, so the redraw it schedules already sees the
                // card as revealed.
                bestPackView.Flag1 = true;
                bestPackView.invalidate();

            }
        }, 1500);

        handler2.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag2 = true;

                bestPackView.invalidate();

            }

        }, 2500);

        handler3.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag3 = true;

                bestPackView.invalidate();

            }

        }, 3500);


        handler4.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag4 = true;

                bestPackView.invalidate();

            }

        }, 4500);

        handler5.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag5 = true;

                bestPackView.invalidate();

            }

        }, 5500);


        // This task is posted before steps 6 and 7 but runs after them, because each task fires by
        // its own delay and not by the order it was posted.
        handler8.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag8 = true;

                bestPackView.invalidate();

            }

        }, 8500);

        handler6.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag6 = true;

                bestPackView.invalidate();

            }

        }, 6500);

        handler7.postDelayed(new Runnable() {

            @Override
            public void run() {

                bestPackView.Flag7 = true;

                bestPackView.invalidate();

            }

        }, 7500);


    }

    /**
     * Drops the reveal tasks still pending, so that they neither keep this finished activity alive
     * nor run against its view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Handler h : new Handler[] {handler, handler2, handler3, handler4, handler5, handler6, handler7, handler8}) {
            h.removeCallbacksAndMessages(null);
        }
    }
}
