/*
 * Shows eight cards passed in by intent and reveals them one at a time. onCreate splits each
 * extra, Card1 to Card8, on commas and copies the columns into the matching numbered fields of a
 * PacksViewSave. handling then schedules the reveal flags before the view becomes the content. The
 * column layout matches the rows Packs.getData parses: the name at 0, stats at 1 to 11, Cd at 12
 * and an integer at 13.
 */
package fifa17.openpack.fut17;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class SavedView extends AppCompatActivity{

    /**
     * Receives every card field in onCreate and is redrawn each time a reveal flag is set.
     */
    PacksViewSave packsViewSave;
    /**
     * Created on the main thread during construction, so the reveal runnables run on the thread
     * that owns the view.
     */
    Handler handler = new Handler(),
            handler2 = new Handler(),
            handler3 = new Handler(),
            handler4 = new Handler(),
            handler5 = new Handler(),
            handler6 = new Handler(),
            handler7 = new Handler(),
            handler8 = new Handler();
    String Data ;
    /**
     * One split row per card; each must hold at least 14 columns, or the read of index 13 throws.
     */
    String[] Card1,Card2,Card3,Card4,Card5,Card6,Card7,Card8;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packsViewSave = new PacksViewSave (this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // All eight extras must be present, because getStringExtra returns null for a missing key
        // and split would then throw a NullPointerException, stopping the activity from starting.
        Card1 = intent.getStringExtra("Card1").split(",");
        Card2 = intent.getStringExtra("Card2").split(",");
        Card3 = intent.getStringExtra("Card3").split(",");
        Card4 = intent.getStringExtra("Card4").split(",");
        Card5 = intent.getStringExtra("Card5").split(",");
        Card6 = intent.getStringExtra("Card6").split(",");
        Card7 = intent.getStringExtra("Card7").split(",");
        Card8 = intent.getStringExtra("Card8").split(",");
        // Column 12 goes to Cd, and every card uses the same index-to-field mapping.
        packsViewSave.Cd1 = Card1[12];
        packsViewSave.Name1 = Card1[0];
        packsViewSave.RT1 = Card1[1];
        packsViewSave.POS1 = Card1[2];
        packsViewSave.PAC1 = Card1[3];
        packsViewSave.SHO1 = Card1[4];
        packsViewSave.PAS1 = Card1[5];
        packsViewSave.DRI1 = Card1[6];
        packsViewSave.DEF1= Card1[7];
        packsViewSave.PHY1 = Card1[8];
        packsViewSave.PL1 = Card1[9];
        packsViewSave.Cty1 = Card1[10];
        packsViewSave.Clb1 = Card1[11];
        // Column 13 is parsed as an int, so a non-numeric value there throws NumberFormatException
        // and ends onCreate.
        packsViewSave.C1 = Integer.parseInt(Card1[13]);

        packsViewSave.Cd2 = Card2[12];
        packsViewSave.Name2 = Card2[0];
        packsViewSave.RT2 = Card2[1];
        packsViewSave.POS2 = Card2[2];
        packsViewSave.PAC2 = Card2[3];
        packsViewSave.SHO2 = Card2[4];
        packsViewSave.PAS2 = Card2[5];
        packsViewSave.DRI2 = Card2[6];
        packsViewSave.DEF2= Card2[7];
        packsViewSave.PHY2= Card2[8];
        packsViewSave.PL2 = Card2[9];
        packsViewSave.Cty2 = Card2[10];
        packsViewSave.Clb2= Card2[11];
        packsViewSave.C2 = Integer.parseInt(Card2[13]);

        packsViewSave.Cd3 = Card3[12];
        packsViewSave.Name3 = Card3[0];
        packsViewSave.RT3 = Card3[1];
        packsViewSave.POS3 = Card3[2];
        packsViewSave.PAC3 = Card3[3];
        packsViewSave.SHO3 = Card3[4];
        packsViewSave.PAS3 = Card3[5];
        packsViewSave.DRI3 = Card3[6];
        packsViewSave.DEF3= Card3[7];
        packsViewSave.PHY3= Card3[8];
        packsViewSave.PL3 = Card3[9];
        packsViewSave.Cty3 = Card3[10];
        packsViewSave.Clb3= Card3[11];
        packsViewSave.C3 = Integer.parseInt(Card3[13]);

        packsViewSave.Cd4 = Card4[12];
        packsViewSave.Name4 = Card4[0];
        packsViewSave.RT4 = Card4[1];
        packsViewSave.POS4 = Card4[2];
        packsViewSave.PAC4 = Card4[3];
        packsViewSave.SHO4 = Card4[4];
        packsViewSave.PAS4 = Card4[5];
        packsViewSave.DRI4 = Card4[6];
        packsViewSave.DEF4= Card4[7];
        packsViewSave.PHY4= Card4[8];
        packsViewSave.PL4 = Card4[9];
        packsViewSave.Cty4 = Card4[10];
        packsViewSave.Clb4 = Card4[11];
        packsViewSave.C4 = Integer.parseInt(Card4[13]);

        packsViewSave.Cd5 = Card5[12];
        packsViewSave.Name5 = Card5[0];
        packsViewSave.RT5 = Card5[1];
        packsViewSave.POS5 = Card5[2];
        packsViewSave.PAC5 = Card5[3];
        packsViewSave.SHO5 = Card5[4];
        packsViewSave.PAS5 = Card5[5];
        packsViewSave.DRI5 = Card5[6];
        packsViewSave.DEF5= Card5[7];
        packsViewSave.PHY5= Card5[8];
        packsViewSave.PL5 = Card5[9];
        packsViewSave.Cty5 = Card5[10];
        packsViewSave.Clb5 = Card5[11];
        packsViewSave.C5 = Integer.parseInt(Card5[13]);

        packsViewSave.Cd6 = Card6[12];
        packsViewSave.Name6 = Card6[0];
        packsViewSave.RT6 = Card6[1];
        packsViewSave.POS6 = Card6[2];
        packsViewSave.PAC6 = Card6[3];
        packsViewSave.SHO6 = Card6[4];
        packsViewSave.PAS6 = Card6[5];
        packsViewSave.DRI6 = Card6[6];
        packsViewSave.DEF6= Card6[7];
        packsViewSave.PHY6= Card6[8];
        packsViewSave.PL6= Card6[9];
        packsViewSave.Cty6 = Card6[10];
        packsViewSave.Clb6 = Card6[11];
        packsViewSave.C6 = Integer.parseInt(Card6[13]);

        packsViewSave.Cd7 = Card7[12];
        packsViewSave.Name7 = Card7[0];
        packsViewSave.RT7 = Card7[1];
        packsViewSave.POS7 = Card7[2];
        packsViewSave.PAC7 = Card7[3];
        packsViewSave.SHO7 = Card7[4];
        packsViewSave.PAS7 = Card7[5];
        packsViewSave.DRI7 = Card7[6];
        packsViewSave.DEF7= Card7[7];
        packsViewSave.PHY7= Card7[8];
        packsViewSave.PL7 = Card7[9];
        packsViewSave.Cty7 = Card7[10];
        packsViewSave.Clb7 = Card7[11];
        packsViewSave.C7 = Integer.parseInt(Card7[13]);

        packsViewSave.Cd8 = Card8[12];
        packsViewSave.Name8 = Card8[0];
        packsViewSave.RT8 = Card8[1];
        packsViewSave.POS8 = Card8[2];
        packsViewSave.PAC8 = Card8[3];
        packsViewSave.SHO8 = Card8[4];
        packsViewSave.PAS8 = Card8[5];
        packsViewSave.DRI8 = Card8[6];
        packsViewSave.DEF8= Card8[7];
        packsViewSave.PHY8= Card8[8];
        packsViewSave.PL8 = Card8[9];
        packsViewSave.Cty8 = Card8[10];
        packsViewSave.Clb8 = Card8[11];
        packsViewSave.C8 = Integer.parseInt(Card8[13]);
        // Runnables posted here share this thread's queue and cannot run until onCreate returns,
        // so the view is always set as content first.
        handling();
        setContentView(packsViewSave);
    }

    /**
     * Posts eight one-shot runnables that each set one reveal flag and invalidate the view. Delays
     * rise in 1000 ms steps, from 1500 ms for card 1 to 8500 ms for card 8, which is slower than
     * the 800 ms spacing in Packs. Flag8 is still last even though it is posted before Flag6 and
     * Flag7, because only the delay sets the order.
     */
    public void handling()
    {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag1 = true;
                packsViewSave.invalidate();
            }
        },1500);
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag2 = true;
                packsViewSave.invalidate();
            }
        },2500);
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag3= true;
                packsViewSave.invalidate();
            }
        },3500);
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag4 = true;
                packsViewSave.invalidate();
            }
        },4500);
        handler5.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag5 = true;
                packsViewSave.invalidate();
            }
        },5500);
        handler8.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag8 = true;
                packsViewSave.invalidate();
            }
        },8500);
        handler6.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag6 = true;
                packsViewSave.invalidate();
            }
        },6500);
        handler7.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsViewSave.Flag7 = true;
                packsViewSave.invalidate();
            }
        },7500);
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
