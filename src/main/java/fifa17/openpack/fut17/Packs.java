/*
 * Picks eight random player rows from a bundled CSV asset, hands their fields to a PacksView, then
 * reveals the cards one by one on timers. onCreate runs the steps in a fixed order: the
 * application context is stored, ReadFile loads every asset line into Temp, getData draws eight
 * distinct lines from Temp and copies their columns into the view, and handling schedules the
 * reveal flags before the view is shown. ReadUserCards0 and SaveUserCards read and append lines in
 * app-private files, keeping only the first column when reading.
 */
package fifa17.openpack.fut17;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Packs extends AppCompatActivity {

    /**
     * Application context that ReadFile uses to reach the assets; it is null until onCreate sets
     * it, so ReadFile must not run earlier.
     */
    Context ctx;
    PacksView packsView;
    int size1 , size3 , size4 ;

    List<Integer> list = new ArrayList<Integer>(size4);
    /**
     * Holds every line of the asset as read, and getData removes each line it draws, so after one
     * call it holds eight fewer. The capacity argument is read while size4 is still 0, which only
     * sets the starting capacity.
     */
    List<String> Temp = new ArrayList<String>(size4);
    /**
     * The activity is built on the main thread, so each handler posts to that thread's looper and
     * the reveal runnables run where the view may be invalidated.
     */
    Handler handler = new Handler(),
            handler2 = new Handler(),
            handler3 = new Handler(),
            handler4 = new Handler(),
            handler5 = new Handler(),
            handler6 = new Handler(),
            handler7 = new Handler(),
            handler8 = new Handler();
    int card1 , card2 , card3, card4 , card5 , card6 , card7 , card8 ;
    /**
     * CardT0 collects the first column of each line that ReadUserCards0 reads.
     */
    List<String> CardT0 = new ArrayList<String>(),
            CardT1 = new ArrayList<String>(),
            CardT2 = new ArrayList<String>(),
            CardT3 = new ArrayList<String>(),
            CardT4 = new ArrayList<String>(),
            CardT5 = new ArrayList<String>(),
            CardT6 = new ArrayList<String>(),
            CardT7 = new ArrayList<String>(),
            CardT8 = new ArrayList<String>(),
            CardT9 = new ArrayList<String>();
   public int same ;
    ArrayList<Integer> list3 ;
    String [] RowData ;
    ArrayList<Integer> list4 ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before getData, which writes the drawn card fields straight into it.
        packsView = new PacksView(this);
        ctx = getApplicationContext();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ReadFile relies on ctx set above, and getData relies on Temp filled by ReadFile, so
        // these calls must keep this order.
        ReadFile();
        getData();
        // The posted runnables share this thread's queue and cannot run until onCreate returns, so
        // setContentView below always comes before any flag is set.
        handling();
        setContentView(packsView);
    }
    /**
     * Posts eight one-shot runnables that each set one reveal flag on the view and invalidate it
     * so it redraws. Delays rise in 800 ms steps, from card 1 at 800 ms to card 8 at 6400 ms. Only
     * the delay decides the order, so Flag8 still fires last even though it is posted before Flag6
     * and Flag7.
     */
    public void handling()
    {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                packsView.Flag1 = true;
                packsView.invalidate();
            }
        },800);
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag2 = true;
                packsView.invalidate();
            }
        },1600);
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag3 = true;
                packsView.invalidate();
            }
        },2400);
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag4 = true;
                packsView.invalidate();
            }
        },3200);
        handler5.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag5 = true;
                packsView.invalidate();
            }
        },4000);
        handler8.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag8 = true;
                packsView.invalidate();
            }
        },6400);
        handler6.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag6 = true;
                packsView.invalidate();
            }
        },4800);
        handler7.postDelayed(new Runnable() {
            @Override
            public void run() {
                packsView.Flag7 = true;
                packsView.invalidate();
            }
        },5600);
    }
    /**
     * Reads the asset newcompletedata.csv line by line into Temp, and no line is skipped, so any
     * header or blank line is kept too. On an IOException the trace is printed and Temp keeps
     * whatever lines were read so far, possibly none.
     */
    public void ReadFile()
    {
        InputStream is = null;
        try {
            is = ctx.getAssets().open("newcompletedata.csv");

            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                Temp.add(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Draws eight different lines from Temp and copies each into the numbered fields of packsView.
     * Each line is split on commas and must have at least 14 columns: 0 is the name; 1 to 11 go to
     * RT, POS, PAC, SHO, PAS, DRI, DEF, PHY, PL, Cty and Clb; 12 goes to Cd; and 13 is parsed as
     * the int C. A shorter row or a non-numeric column 13 therefore throws. The raw line is also
     * kept in LineN.
     */
    public void  getData()
    {


        Random random = new Random();
        // picked lines are removed by index so no card is drawn twice
        int number = random.nextInt(Temp.size());
        String line = Temp.get(number);
        String [] data = line.split(",");
        packsView.Cd1 = data[12];
        packsView.Name1 = data[0];
        packsView.RT1 = data[1];
        packsView.POS1 = data[2];
        packsView.PAC1 = data[3];
        packsView.SHO1 = data[4];
        packsView.PAS1 = data[5];
        packsView.DRI1 = data[6];
        packsView.DEF1= data[7];
        packsView.PHY1 = data[8];
        packsView.PL1 = data[9];
        packsView.Cty1 = data[10];
        packsView.Clb1 = data[11];
        packsView.C1 = Integer.parseInt(data[13]);
        packsView.Line1 = line;
        // An int argument selects List.remove(int), which drops the row at that position, so it
        // must run after line has been read from it.
        Temp.remove(number);
          number = random.nextInt(Temp.size());
         line = Temp.get(number);
         data = line.split(",");
        packsView.Name2 = data[0];
        packsView.RT2 = data[1];
        packsView.POS2 = data[2];
        packsView.PAC2 = data[3];
        packsView.SHO2 = data[4];
        packsView.PAS2 = data[5];
        packsView.DRI2 = data[6];
        packsView.DEF2= data[7];
        packsView.PHY2= data[8];
        packsView.PL2 = data[9];
        packsView.Cty2 = data[10];
        packsView.Clb2= data[11];
        packsView.Cd2 = data[12];
        packsView.C2 = Integer.parseInt(data[13]);
        packsView.Line2 = line;
        Temp.remove(number);
        number = random.nextInt(Temp.size());
        line = Temp.get(number);
        data = line.split(",");
        packsView.Name3 = data[0];
        packsView.RT3= data[1];
        packsView.POS3 = data[2];
        packsView.PAC3 = data[3];
        packsView.SHO3 = data[4];
        packsView.PAS3 = data[5];
        packsView.DRI3 = data[6];
        packsView.DEF3 = data[7];
        packsView.PHY3 = data[8];
        packsView.PL3 = data[9];
        packsView.Cty3 = data[10];
        packsView.Clb3 = data[11];
        packsView.Cd3 = data[12];
        packsView.C3 = Integer.parseInt(data[13]);
        packsView.Line3 = line;
        Temp.remove(number);
        number = random.nextInt(Temp.size());
        line = Temp.get(number);
        data = line.split(",");
        packsView.Name4 = data[0];
        packsView.RT4= data[1];
        packsView.POS4 = data[2];
        packsView.PAC4 = data[3];
        packsView.SHO4 = data[4];
        packsView.PAS4 = data[5];
        packsView.DRI4 = data[6];
        packsView.DEF4 = data[7];
        packsView.PHY4 = data[8];
        packsView.PL4 = data[9];
        packsView.Cty4 = data[10];
        packsView.Clb4 = data[11];
        packsView.Cd4 = data[12];
        packsView.C4 = Integer.parseInt(data[13]);
        packsView.Line4 = line;
        Temp.remove(number);
        number = random.nextInt(Temp.size());
        line = Temp.get(number);
        data = line.split(",");
        packsView.Name5 = data[0];
        packsView.RT5= data[1];
        packsView.POS5 = data[2];
        packsView.PAC5 = data[3];
        packsView.SHO5 = data[4];
        packsView.PAS5 = data[5];
        packsView.DRI5 = data[6];
        packsView.DEF5 = data[7];
        packsView.PHY5 = data[8];
        packsView.PL5= data[9];
        packsView.Cty5 = data[10];
        packsView.Clb5= data[11];
        packsView.Cd5 = data[12];
        packsView.C5 = Integer.parseInt(data[13]);
        packsView.Line5 = line;
        Temp.remove(number);
        number = random.nextInt(Temp.size());
        line = Temp.get(number);
        data = line.split(",");
        packsView.Name6 = data[0];
        packsView.RT6= data[1];
        packsView.POS6 = data[2];
        packsView.PAC6 = data[3];
        packsView.SHO6 = data[4];
        packsView.PAS6 = data[5];
        packsView.DRI6 = data[6];
        packsView.DEF6 = data[7];
        packsView.PHY6 = data[8];
        packsView.PL6 = data[9];
        packsView.Cty6 = data[10];
        packsView.Clb6 = data[11];
        packsView.Cd6 = data[12];
        packsView.C6 = Integer.parseInt(data[13]);
        packsView.Line6 = line;
        Temp.remove(number);
        number = random.nextInt(Temp.size());
        line = Temp.get(number);
        data = line.split(",");
        packsView.Name7 = data[0];
        packsView.RT7 = data[1];
        packsView.POS7 = data[2];
        packsView.PAC7 = data[3];
        packsView.SHO7 = data[4];
        packsView.PAS7 = data[5];
        packsView.DRI7 = data[6];
        packsView.DEF7 = data[7];
        packsView.PHY7= data[8];
        packsView.PL7 = data[9];
        packsView.Cty7 = data[10];
        packsView.Clb7 = data[11];
        packsView.Cd7 = data[12];
        packsView.C7 = Integer.parseInt(data[13]);
        packsView.Line7 = line;
        Temp.remove(number);
        number = random.nextInt(Temp.size());
        line = Temp.get(number);
        data = line.split(",");
        packsView.Name8 = data[0];
        packsView.RT8= data[1];
        packsView.POS8 = data[2];
        packsView.PAC8= data[3];
        packsView.SHO8 = data[4];
        packsView.PAS8 = data[5];
        packsView.DRI8 = data[6];
        packsView.DEF8 = data[7];
        packsView.PHY8 = data[8];
        packsView.PL8 = data[9];
        packsView.Cty8 = data[10];
        packsView.Clb8 = data[11];
        packsView.Cd8 = data[12];
        packsView.C8 = Integer.parseInt(data[13]);
        packsView.Line8 = line;
        Temp.remove(number);
    }
    /**
     * Reads the app-private file NifGold line by line and adds the text before the first comma of
     * each line to CardT0, logging it. A missing file is caught as FileNotFoundException and
     * leaves CardT0 unchanged, and repeated calls add the same entries again because CardT0 is not
     * cleared here.
     */
    public void ReadUserCards0() {

        try {
            FileInputStream fileInputStream = openFileInput("NifGold");
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line ;
            while ((line = bufferedReader.readLine()) != null) {
                String[] columns = line.split(",");
                CardT0.add(columns[0]);
                Log.d("MY Data",columns[0]);
            }
            inputStreamReader.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends CardType plus a newline to an app-private file chosen by Type, creating the file on
     * first write under MODE_APPEND. Type 2, 3 and 4 select the silver, gold and purple names, and
     * any other value, such as 0 or 1, keeps the default NifGold.
     */
    public void SaveUserCards(String CardType, int Type)
    {
        String Message = CardType+"\n";
        Log.d("CardType", Message);
        Log.d("Type", String.valueOf(Type));

        String Filename = "NifGold";
        if(Type == 5) {
            Filename = "NifGold";
        }
        if(Type == 2) {
            Filename = "MySilverCardsNBA2016";
        }
        if(Type == 3) {
            Filename = "MyGoldCardsNBA2016";
        }
        if(Type == 4) {
            Filename = "MyPurpleCardsNBA2016";
        }
        // This check runs after the one above, so Type 5 ends on MyDiamondCardsNBA2016 rather than
        // NifGold.
        if(Type == 5) {
            Filename = "MyDiamondCardsNBA2016";
        }
        try {
            // Each call opens, writes and closes the stream, so every card becomes one more line
            // after the earlier ones; this is the one-entry-per-line form ReadUserCards0 expects
            // from NifGold.
            FileOutputStream fileOutputStream = openFileOutput(Filename,
                    Context.MODE_APPEND);

            fileOutputStream.write(Message.getBytes());
            fileOutputStream.close();
            Log.d("Writting", "Completed");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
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
