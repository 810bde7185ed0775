/*
 * Shows an eight-card pack on a custom Android view and lets the user go on to the next screen or
 * store the pack. Nothing in this class assigns the string fields or the reveal flags, so they
 * must be set on the instance before the first draw. On the first draw, lookUpDrawableIds()
 * turns drawable names into resource ids, and scoreCalculation() sums the eight ratings into a
 * letter grade and updates the stored best pack. After that, every draw pass recolours the text
 * paints for each card, decodes the bitmaps and places the cards in two rows of four around the
 * horizontal centre. A touch either shows a loaded interstitial ad, whose closing runs the same
 * tap handling, or goes straight to saving(). saving() either starts the Loader activity or opens
 * a dialog that writes the pack into the first free slot of five in preferences.
 */
package fifa17.openpack.fut17;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All state for the eight cards sits in parallel numbered fields, and the same index N in each
 * group (Player, Card, Country, Club, C, RT, Name, Flag, the paints and so on) refers to the same
 * card. Cards 1–4 form the top row and cards 5–8 the bottom row, left to right.
 */
public class PacksView extends View{
    /**
     * Player, Card, Country and Club N hold drawable resource ids from lookUpDrawableIds(). CN is
     * the per-card colour code read in onDraw, and Sum is the rating total from scoreCalculation().
     * TopCardAlign, BottomCardAlign and Centerx are pixel layout anchors that are recomputed on
     * every draw pass.
     */
    int Player1,Player2,Player3,Player4,Player5,Player6,Player7,Player8,Card1,Card2,Card3,Card4,Card5,Card6,Card7,Card8,Country1,Country2,Country3,Country4,Country5,Country6,Country7,Country8,
            Club1,Club2,Club3,Club4,Club5,Club6,Club7,Club8,C1,C2,C3,C4,C5,C6,C7,C8,Sum,TopCardAlign,BottomCardAlign,Centerx;

    /**
     * The default shared preferences, the one store used here for the best-pack record and the
     * five save slots.
     */
    SharedPreferences preferences ;

    /**
     * MovementN is a dp offset chosen from the length of NameN. TextmoveN is that offset in
     * pixels, used as the name's x position relative to Centerx.
     */
    Integer Movement1,Textmove1,Movement2,Textmove2,Movement3,Textmove3,Movement4,Textmove4,Movement5,Textmove5,Movement6,Textmove6,Movement7,Textmove7,Movement8,Textmove8;

    /**
     * Drawable names that lookUpDrawableIds() looks up: CdN for the card background, PLN for the
     * player, CtyN for the country and ClbN for the club. ScoreText holds the grade letter. The
     * LineN strings are stored unchanged as the pack's saved content, both for the best pack and
     * for the save slots.
     */
    String Cd1,Cd2,Cd3,Cd4,Cd5,Cd6,Cd7,Cd8,PL1,PL2, PL3,PL4,PL5,PL6,PL7,PL8,Cty1,Cty2,Cty3,Cty4,Cty5,Cty6,Cty7,Cty8, Clb1,Clb2,Clb3,Clb4,Clb5,Clb6,Clb7,Clb8,ScoreText,Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8;

    /**
     * Bitmaps decoded from the resolved ids on each draw pass. ScorePic, Next and Save are fixed
     * images, drawn only once card 8 is revealed.
     */
    Bitmap FirstCardpic,FirstPlayer,FirstCountry,FirstClub,ThirdCardpic,ThirdCardClub,FourthCardpic,FourthCardClub,FourthCountry,
            FifthCardpic,FifthCardClub,FifthCountry,FifthPlayer,SecondCountry,SecondCardClub,ScorePic,Save;
    Bitmap SecondCardpic,SecondPlayer,Next,ThirdPlayer,ThirdCountry,FourthPlayer, SixthCardpic,SixthCountry,SixthCardClub,SixthPlayer;
    Bitmap SeventhCardpic,SeventhPlayer,SeventhCountry,SeventhCardClub,EighthCardpic,EighthPlayer,EighthCardClub,EighthCountry;



    /**
     * Display strings per card: the rating (also parsed as an integer for the score), six stat
     * values, the position and the name. NameN and RTN are read at first load and on every draw
     * whatever the flags are, so they must never be null. The other strings must be set before
     * that card's flag turns true.
     */
    String RT1,PAC1,SHO1,DRI1,PAS1,PHY1,DEF1,RT2,PAC2,SHO2,DRI2,PAS2,PHY2,DEF2,RT3,PAC3,SHO3,DRI3,PAS3,PHY3,DEF3,RT4,PAC4,SHO4,DRI4,PAS4,PHY4,DEF4,POS1,POS2,POS3,POS4,Name1,Name2,Name3,Name4;
    String RT5,PAC5,SHO5,DRI5,PAS5,PHY5,DEF5,RT6,PAC6,SHO6,DRI6,PAS6,PHY6,DEF6,RT7,PAC7,SHO7,DRI7,PAS7,PHY7,DEF7,RT8,PAC8,SHO8,DRI8,PAS8,PHY8,DEF8,POS5,POS6,POS7,POS8,Name5,Name6,Name7,Name8;
   /**
    * The context the view was created with. saving() casts it to Activity, so the view must be
    * hosted directly in an Activity.
    */
   Context cto;
    /**
     * Position of the latest touch, kept so that saving() can run later from the ad-closed
     * callback with the tap that opened the ad.
     */
    float x,y;
    /**
     * Paint for the grade letter drawn on the shield.
     */
    Paint Score;
    /**
     * Four paints per card: Tag for the rating (15dp), NameTag for the name (13dp), Body for the
     * stats (10dp) and POS for the position (11dp). They start black, and onDraw sets their colour
     * from the card's code. They are never reset, so a code outside the handled values keeps the
     * last colour set.
     */
    Paint FirstPaintTag,FirstNameTag, FirstPaintBody,FirstPaintPOS,SecondPaintTag,SecondNameTag,SecondPaintBody,SecondPaintPOS;
    Paint ThirdPaintTag,ThirdNameTag, ThirdPaintBody,ThirdPaintPOS,FourthPaintTag,FourthNameTag,FourthPaintBody,FourthPaintPOS;
    Paint FifthPaintTag,FifthNameTag, FifthPaintBody,FifthPaintPOS,SixthPaintTag,SixthNameTag,SixthPaintBody,SixthPaintPOS;
    Paint SeventhPaintTag,SeventhNameTag, SeventhPaintBody,SeventhPaintPOS,EightPaintTag,EightNameTag,EighthPaintBody,EightPaintPOS;

    /**
     * Tap areas for the Next image (region) and the Save image (region2), rebuilt on every draw.
     * saving() needs at least one draw to have built them, or they are still null.
     */
    Region region,region2;
    /**
     * FirstLoad gates the one-time resource lookup and scoring. FlagN decides whether card N's
     * face (player, badges and text) is drawn over its background. These are boxed Booleans, so
     * they must never be left null.
     */
    Boolean FirstLoad,Flag1,Flag2,Flag3,Flag4,Flag5,Flag6,Flag7,Flag8;
    /**
     * Interstitial ad that takes over taps while one is loaded.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Sets the background, binds preferences, creates the interstitial and starts loading it, and
     * clears all reveal flags. It then builds the 33 text paints, sizing each in dp through toPxs
     * so that text scales with screen density.
     */
    public PacksView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.mainbackground);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        cto = getContext();

        // Create an ad.
        mInterstitialAd = new InterstitialAd(cto);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

// Create ad listener
        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              // Load the next interstitial.
                                              requestNewInterstitial();
                                              saving();
                                          }
                                      });
        // Loading starts at once so an ad may be ready by the first tap. Until it has loaded,
        // every tap goes straight to saving().
        requestNewInterstitial();
        // Makes the first onDraw resolve the drawables and compute the score, once per view
        // instance.
        FirstLoad = true;

        Flag1 = false;Flag2 = false;Flag3 = false;Flag4 = false;
        Flag5 = false;Flag6 = false;Flag7 = false;Flag8 = false;

        // The grade letter is drawn at 50dp, much larger than any card text.
        Score = new Paint();
        Score.setColor(Color.BLACK);
        Score.setStyle(Paint.Style.FILL);
        Score.setTextSize(toPxs(50));

        // Each card has its own four paints so that colours can differ per card. All start black
        // and filled, with sizes of 15, 13, 10 and 11 dp for tag, name, body and position.
        FirstPaintTag = new Paint();
        FirstPaintTag.setColor(Color.BLACK);
        FirstPaintTag.setStyle(Paint.Style.FILL);
        FirstPaintTag.setTextSize(toPxs(15));

        FirstNameTag = new Paint();
        FirstNameTag.setColor(Color.BLACK);
        FirstNameTag.setStyle(Paint.Style.FILL);
        FirstNameTag.setTextSize(toPxs(13));

        FirstPaintBody = new Paint();
        FirstPaintBody.setColor(Color.BLACK);
        FirstPaintBody.setStyle(Paint.Style.FILL);
        FirstPaintBody.setTextSize(toPxs(10));

        FirstPaintPOS = new Paint();
        FirstPaintPOS.setColor(Color.BLACK);
        FirstPaintPOS.setStyle(Paint.Style.FILL);
        FirstPaintPOS.setTextSize(toPxs(11));

        SecondPaintTag = new Paint();
        SecondPaintTag.setColor(Color.BLACK);
        SecondPaintTag.setStyle(Paint.Style.FILL);
        SecondPaintTag.setTextSize(toPxs(15));

        SecondNameTag = new Paint();
        SecondNameTag.setColor(Color.BLACK);
        SecondNameTag.setStyle(Paint.Style.FILL);
        SecondNameTag.setTextSize(toPxs(13));

        SecondPaintBody = new Paint();
        SecondPaintBody.setColor(Color.BLACK);
        SecondPaintBody.setStyle(Paint.Style.FILL);
        SecondPaintBody.setTextSize(toPxs(10));

        SecondPaintPOS = new Paint();
        SecondPaintPOS.setColor(Color.BLACK);
        SecondPaintPOS.setStyle(Paint.Style.FILL);
        SecondPaintPOS.setTextSize(toPxs(11));

        ThirdPaintTag = new Paint();
        ThirdPaintTag.setColor(Color.BLACK);
        ThirdPaintTag.setStyle(Paint.Style.FILL);
        ThirdPaintTag.setTextSize(toPxs(15));

        ThirdNameTag = new Paint();
        ThirdNameTag.setColor(Color.BLACK);
        ThirdNameTag.setStyle(Paint.Style.FILL);
        ThirdNameTag.setTextSize(toPxs(13));

        ThirdPaintBody = new Paint();
        ThirdPaintBody.setColor(Color.BLACK);
        ThirdPaintBody.setStyle(Paint.Style.FILL);
        ThirdPaintBody.setTextSize(toPxs(10));

        ThirdPaintPOS = new Paint();
        ThirdPaintPOS.setColor(Color.BLACK);
        ThirdPaintPOS.setStyle(Paint.Style.FILL);
        ThirdPaintPOS.setTextSize(toPxs(11));

        FourthPaintTag = new Paint();
        FourthPaintTag.setColor(Color.BLACK);
        FourthPaintTag.setStyle(Paint.Style.FILL);
        FourthPaintTag.setTextSize(toPxs(15));

        FourthNameTag = new Paint();
        FourthNameTag.setColor(Color.BLACK);
        FourthNameTag.setStyle(Paint.Style.FILL);
        FourthNameTag.setTextSize(toPxs(13));

        FourthPaintBody = new Paint();
        FourthPaintBody.setColor(Color.BLACK);
        FourthPaintBody.setStyle(Paint.Style.FILL);
        FourthPaintBody.setTextSize(toPxs(10));

        FourthPaintPOS = new Paint();
        FourthPaintPOS.setColor(Color.BLACK);
        FourthPaintPOS.setStyle(Paint.Style.FILL);
        FourthPaintPOS.setTextSize(toPxs(11));

        FifthPaintTag = new Paint();
        FifthPaintTag.setColor(Color.BLACK);
        FifthPaintTag.setStyle(Paint.Style.FILL);
        FifthPaintTag.setTextSize(toPxs(15));

        FifthNameTag = new Paint();
        FifthNameTag.setColor(Color.BLACK);
        FifthNameTag.setStyle(Paint.Style.FILL);
        FifthNameTag.setTextSize(toPxs(13));

        FifthPaintBody = new Paint();
        FifthPaintBody.setColor(Color.BLACK);
        FifthPaintBody.setStyle(Paint.Style.FILL);
        FifthPaintBody.setTextSize(toPxs(10));

        FifthPaintPOS = new Paint();
        FifthPaintPOS.setColor(Color.BLACK);
        FifthPaintPOS.setStyle(Paint.Style.FILL);
        FifthPaintPOS.setTextSize(toPxs(11));

        SixthPaintTag = new Paint();
        SixthPaintTag.setColor(Color.BLACK);
        SixthPaintTag.setStyle(Paint.Style.FILL);
        SixthPaintTag.setTextSize(toPxs(15));

        SixthNameTag = new Paint();
        SixthNameTag.setColor(Color.BLACK);
        SixthNameTag.setStyle(Paint.Style.FILL);
        SixthNameTag.setTextSize(toPxs(13));

        SixthPaintBody = new Paint();
        SixthPaintBody.setColor(Color.BLACK);
        SixthPaintBody.setStyle(Paint.Style.FILL);
        SixthPaintBody.setTextSize(toPxs(10));

        SixthPaintPOS = new Paint();
        SixthPaintPOS.setColor(Color.BLACK);
        SixthPaintPOS.setStyle(Paint.Style.FILL);
        SixthPaintPOS.setTextSize(toPxs(11));

        SeventhPaintTag = new Paint();
        SeventhPaintTag.setColor(Color.BLACK);
        SeventhPaintTag.setStyle(Paint.Style.FILL);
        SeventhPaintTag.setTextSize(toPxs(15));

        SeventhNameTag = new Paint();
        SeventhNameTag.setColor(Color.BLACK);
        SeventhNameTag.setStyle(Paint.Style.FILL);
        SeventhNameTag.setTextSize(toPxs(13));

        SeventhPaintBody = new Paint();
        SeventhPaintBody.setColor(Color.BLACK);
        SeventhPaintBody.setStyle(Paint.Style.FILL);
        SeventhPaintBody.setTextSize(toPxs(10));

        SeventhPaintPOS = new Paint();
        SeventhPaintPOS.setColor(Color.BLACK);
        SeventhPaintPOS.setStyle(Paint.Style.FILL);
        SeventhPaintPOS.setTextSize(toPxs(11));

        EightPaintTag = new Paint();
        EightPaintTag.setColor(Color.BLACK);
        EightPaintTag.setStyle(Paint.Style.FILL);
        EightPaintTag.setTextSize(toPxs(15));

        EightNameTag = new Paint();
        EightNameTag.setColor(Color.BLACK);
        EightNameTag.setStyle(Paint.Style.FILL);
        EightNameTag.setTextSize(toPxs(13));

        EighthPaintBody = new Paint();
        EighthPaintBody.setColor(Color.BLACK);
        EighthPaintBody.setStyle(Paint.Style.FILL);
        EighthPaintBody.setTextSize(toPxs(10));

        EightPaintPOS = new Paint();
        EightPaintPOS.setColor(Color.BLACK);
        EightPaintPOS.setStyle(Paint.Style.FILL);
        EightPaintPOS.setTextSize(toPxs(11));
        }

    /**
     * Every touch event records its position. If an ad is loaded, the ad is shown instead of
     * acting on the tap. The ad appears wherever the touch lands, and its close callback then
     * calls saving(), which does nothing outside the two regions. The value from super decides
     * whether later events of the same gesture are delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stored before branching so the ad-closed callback sees this position and not an older
        // one.
        x = event.getX();
        y = event.getY();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else
        {saving();}


        return super.onTouchEvent(event);
    }

    /**
     * Each pass computes the layout anchors and tap regions, runs first-load setup once, recolours
     * the paints, decodes every bitmap, picks the name offsets and draws the eight cards. Card 8's
     * block also draws the grade shield and the Next and Save images, so these stay hidden until
     * Flag8 is true.
     */
    @Override
    protected void onDraw(Canvas canvas) {



        super.onDraw(canvas);
        // The top row sits 10dp from the top and the bottom row 165dp, which is 20px and 330px at
        // density 2.0.
        TopCardAlign =toPxs(10);BottomCardAlign =toPxs(165);
        // Cards are placed by offsets from the canvas's horizontal centre. On a canvas 1280px
        // wide, Centerx is 640.
        Centerx = canvas.getWidth()/2;

        // The regions match where the card-8 block draws Next (Centerx+225dp, top+120dp) and Save
        // (Centerx+230dp, top+15dp). regionTop and regionTop2 hold the top edges. Widths add
        // toPxs(200) and toPxs(175), and heights are those of the decoded images, so at any
        // density the regions cover the images and do not overlap.
        Next = BitmapFactory.decodeResource(getResources(), R.drawable.next);
        Save = BitmapFactory.decodeResource(getResources(), R.drawable.savepic);
        Integer regionleft = Centerx + toPxs(225);Integer regionTop = TopCardAlign + toPxs(120);
        Integer regionleft2 = Centerx + toPxs(230);Integer regionTop2 = TopCardAlign + toPxs(15);
        region = new Region(regionleft,regionTop,regionleft + toPxs(200),regionTop + Next.getHeight());
        region2 = new Region(regionleft2,regionTop2,regionleft2 + toPxs(175),regionTop2 + Save.getHeight());

        // Runs once. The drawable names must become ids before the decodes below, because until
        // then every id field is 0. Scoring follows, and scoreCalculation() clears FirstLoad.
        if(FirstLoad){
            lookUpDrawableIds();scoreCalculation();
        }

        // Colour codes map to text colours. Codes 0, 1, 2 and 6 make all text white. Code 9 makes
        // everything white except the name, which is black. Code 4 makes the rating black and the
        // name, stats and position yellow. Any other code leaves the paints as last set, which is
        // black at start. The same three rules repeat below for cards 2 to 8.
        if (C1 == 0 || C1 ==1 || C1 ==6 || C1 ==2){
            FirstPaintTag.setColor(Color.WHITE);FirstNameTag.setColor(Color.WHITE);
            FirstPaintBody.setColor(Color.WHITE);FirstPaintPOS.setColor(Color.WHITE);
        }
        if (C1 == 9){
            FirstPaintTag.setColor(Color.WHITE);FirstNameTag.setColor(Color.BLACK);
            FirstPaintBody.setColor(Color.WHITE);FirstPaintPOS.setColor(Color.WHITE);
        }
        if (C1 == 4){
            FirstPaintTag.setColor(Color.BLACK);FirstNameTag.setColor(Color.YELLOW);
            FirstPaintBody.setColor(Color.YELLOW);FirstPaintPOS.setColor(Color.YELLOW);
        }

        if (C2 == 0 || C2 ==1 || C2 ==6 || C2 ==2){
            SecondPaintTag.setColor(Color.WHITE);SecondNameTag.setColor(Color.WHITE);
            SecondPaintBody.setColor(Color.WHITE);SecondPaintPOS.setColor(Color.WHITE);
        }
        if (C2 == 9){
            SecondPaintTag.setColor(Color.WHITE);SecondNameTag.setColor(Color.BLACK);
            SecondPaintBody.setColor(Color.WHITE);SecondPaintPOS.setColor(Color.WHITE);
        }
        if (C2 == 4){
            SecondPaintTag.setColor(Color.BLACK);SecondNameTag.setColor(Color.YELLOW);
            SecondPaintBody.setColor(Color.YELLOW);SecondPaintPOS.setColor(Color.YELLOW);
        }

        if (C3 == 0 || C3 ==1 || C3 ==6 || C3 ==2){
            ThirdPaintTag.setColor(Color.WHITE);ThirdNameTag.setColor(Color.WHITE);
            ThirdPaintBody.setColor(Color.WHITE);ThirdPaintPOS.setColor(Color.WHITE);
        }
        if (C3 == 9){
            ThirdPaintTag.setColor(Color.WHITE);ThirdNameTag.setColor(Color.BLACK);
            ThirdPaintBody.setColor(Color.WHITE);ThirdPaintPOS.setColor(Color.WHITE);
        }
        if (C3 == 4){
            ThirdPaintTag.setColor(Color.BLACK);ThirdNameTag.setColor(Color.YELLOW);
            ThirdPaintBody.setColor(Color.YELLOW);ThirdPaintPOS.setColor(Color.YELLOW);
        }

        if (C4 == 0 || C4 ==1 || C4 ==6 || C4 ==2){
            FourthPaintTag.setColor(Color.WHITE);FourthNameTag.setColor(Color.WHITE);
            FourthPaintBody.setColor(Color.WHITE);FourthPaintPOS.setColor(Color.WHITE);
        }
        if (C4 == 9){
            FourthPaintTag.setColor(Color.WHITE);FourthNameTag.setColor(Color.BLACK);
            FourthPaintBody.setColor(Color.WHITE);FourthPaintPOS.setColor(Color.WHITE);
        }
        if (C4 == 4){
            FourthPaintTag.setColor(Color.BLACK);FourthNameTag.setColor(Color.YELLOW);
            FourthPaintBody.setColor(Color.YELLOW);FourthPaintPOS.setColor(Color.YELLOW);
        }

        if (C5 == 0 || C5 ==1 || C5 ==6 || C5 ==2){
            FifthPaintTag.setColor(Color.WHITE);FifthNameTag.setColor(Color.WHITE);
            FifthPaintBody.setColor(Color.WHITE);FifthPaintPOS.setColor(Color.WHITE);
        }
        if (C5 == 9){
            FifthPaintTag.setColor(Color.WHITE);FifthNameTag.setColor(Color.BLACK);
            FifthPaintBody.setColor(Color.WHITE);FifthPaintPOS.setColor(Color.WHITE);
        }
        if (C5 == 4){
            FifthPaintTag.setColor(Color.BLACK);FifthNameTag.setColor(Color.YELLOW);
            FifthPaintBody.setColor(Color.YELLOW);FifthPaintPOS.setColor(Color.YELLOW);
        }

        if (C6 == 0 || C6 ==1 || C6 ==6 || C6 ==2){
            SixthPaintTag.setColor(Color.WHITE);SixthNameTag.setColor(Color.WHITE);
            SixthPaintBody.setColor(Color.WHITE);SixthPaintPOS.setColor(Color.WHITE);
        }
        if (C6 == 9){
            SixthPaintTag.setColor(Color.WHITE);SixthNameTag.setColor(Color.BLACK);
            SixthPaintBody.setColor(Color.WHITE);SixthPaintPOS.setColor(Color.WHITE);
        }
        if (C6 == 4){
            SixthPaintTag.setColor(Color.BLACK);SixthNameTag.setColor(Color.YELLOW);
            SixthPaintBody.setColor(Color.YELLOW);SixthPaintPOS.setColor(Color.YELLOW);
        }

        if (C7 == 0 || C7 ==1 || C7 ==6 || C7 ==2){
            SeventhPaintTag.setColor(Color.WHITE);SeventhNameTag.setColor(Color.WHITE);
            SeventhPaintBody.setColor(Color.WHITE);SeventhPaintPOS.setColor(Color.WHITE);
        }
        if (C7 == 9){
            SeventhPaintTag.setColor(Color.WHITE);SeventhNameTag.setColor(Color.BLACK);
            SeventhPaintBody.setColor(Color.WHITE);SeventhPaintPOS.setColor(Color.WHITE);
        }
        if (C7 == 4){
            SeventhPaintTag.setColor(Color.BLACK);SeventhNameTag.setColor(Color.YELLOW);
            SeventhPaintBody.setColor(Color.YELLOW);SeventhPaintPOS.setColor(Color.YELLOW);
        }

        if (C8 == 0 || C8 ==1 || C8 ==6 || C8 ==2){
            EightPaintTag.setColor(Color.WHITE);EightNameTag.setColor(Color.WHITE);
            EighthPaintBody.setColor(Color.WHITE);EightPaintPOS.setColor(Color.WHITE);
        }
        if (C8 == 9){
            EightPaintTag.setColor(Color.WHITE);EightNameTag.setColor(Color.BLACK);
            EighthPaintBody.setColor(Color.WHITE);EightPaintPOS.setColor(Color.WHITE);
        }
        if (C8 == 4){
            EightPaintTag.setColor(Color.BLACK);EightNameTag.setColor(Color.YELLOW);
            EighthPaintBody.setColor(Color.YELLOW);EightPaintPOS.setColor(Color.YELLOW);
        }

        // These bitmaps, like Next and Save above, are decoded again on every draw pass, and
        // nothing here reuses the previous pass's bitmaps. Card, player, country and club images
        // use the ids from lookUpDrawableIds().
        ScorePic=BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        FirstCardpic = BitmapFactory.decodeResource(getResources(), Card1);
        FirstPlayer = BitmapFactory.decodeResource(getResources(), Player1);
        FirstCountry = BitmapFactory.decodeResource(getResources(), Country1);
        FirstClub =BitmapFactory.decodeResource(getResources(), Club1);
        SecondCardpic = BitmapFactory.decodeResource(getResources(), Card2);
        SecondPlayer = BitmapFactory.decodeResource(getResources(), Player2);
        SecondCountry = BitmapFactory.decodeResource(getResources(), Country2);
        SecondCardClub =BitmapFactory.decodeResource(getResources(), Club2);
        ThirdCardpic = BitmapFactory.decodeResource(getResources(), Card3);
        ThirdPlayer = BitmapFactory.decodeResource(getResources(), Player3);
        ThirdCountry = BitmapFactory.decodeResource(getResources(), Country3);
        ThirdCardClub =BitmapFactory.decodeResource(getResources(), Club3);
        FourthCardpic = BitmapFactory.decodeResource(getResources(), Card4);
        FourthPlayer = BitmapFactory.decodeResource(getResources(), Player4);
        FourthCountry = BitmapFactory.decodeResource(getResources(), Country4);
        FourthCardClub =BitmapFactory.decodeResource(getResources(), Club4);
        FifthCardpic = BitmapFactory.decodeResource(getResources(), Card5);
        FifthPlayer = BitmapFactory.decodeResource(getResources(), Player5);
        FifthCountry = BitmapFactory.decodeResource(getResources(), Country5);
        FifthCardClub =BitmapFactory.decodeResource(getResources(), Club5);
        SixthCardpic = BitmapFactory.decodeResource(getResources(), Card6);
        SixthPlayer = BitmapFactory.decodeResource(getResources(), Player6);
        SixthCountry = BitmapFactory.decodeResource(getResources(), Country6);
        SixthCardClub =BitmapFactory.decodeResource(getResources(), Club6);
        SeventhCardpic = BitmapFactory.decodeResource(getResources(), Card7);
        SeventhPlayer = BitmapFactory.decodeResource(getResources(), Player7);
        SeventhCountry = BitmapFactory.decodeResource(getResources(), Country7);
        SeventhCardClub =BitmapFactory.decodeResource(getResources(), Club7);
        EighthCardpic = BitmapFactory.decodeResource(getResources(), Card8);
        EighthPlayer = BitmapFactory.decodeResource(getResources(), Player8);
        EighthCountry = BitmapFactory.decodeResource(getResources(), Country8);
        EighthCardClub =BitmapFactory.decodeResource(getResources(), Club8);

        // Name offsets start from a default per column, in dp, and are adjusted by name length. A
        // name of 9 or more characters starts further left, one of 5 or fewer further right, and
        // one of 6–8 keeps the default. For card 1, drawn at Centerx minus the offset, a
        // 10-character name gives 220dp, a 4-character name 195dp and a 7-character name 205dp.
        // Cards 3, 4, 7 and 8 are drawn at Centerx plus the offset, so their long-name value is
        // smaller instead (card 3 uses 5 rather than 23).
        Movement1 = 205;Movement2 = 88;Movement3 = 23;Movement4 = 132;Movement5 = 205;Movement6 = 88;Movement7 = 23;Movement8 = 132;
        // Name lengths are read before any flag check, so a null NameN fails here even when that
        // card is not revealed.
        if(Name1.length() >= 9){Movement1 = 220;} if(Name1.length() <= 5){Movement1 = 195;} if(Name2.length() >= 9){Movement2 = 103;} if(Name2.length() <= 5){Movement2 = 73;} if(Name3.length() >= 9){Movement3 = 5;} if(Name3.length() <= 5){Movement3 = 33;}
        if(Name4.length() >= 9){Movement4 = 117;} if(Name4.length() <= 5){Movement4 = 142;} if(Name5.length() >= 9){Movement5 = 220;} if(Name5.length() <= 5){Movement5 = 195;} if(Name6.length() >= 9){Movement6 = 103;}
        if(Name6.length() <= 5){Movement6 = 73;} if(Name7.length() >= 9){Movement7 = 5;} if(Name7.length() <= 5){Movement7 = 33;} if(Name8.length() >= 9){Movement8 = 117;} if(Name8.length() <= 5){Movement8 = 142;}

        // Converted to pixels only after all length checks, so each card's final dp choice is
        // scaled exactly once.
        Textmove1 = toPxs(Movement1);Textmove2 = toPxs(Movement2);Textmove3 = toPxs(Movement3);Textmove4 = toPxs(Movement4);Textmove5 = toPxs(Movement5);Textmove6 = toPxs(Movement6);Textmove7 = toPxs(Movement7);Textmove8 = toPxs(Movement8);

        // Card backgrounds are always drawn, and face elements follow only when the card's flag is
        // true. Columns start at Centerx −225, −110, 0 and +110 dp. Within a card, stats sit in
        // two columns 45dp apart, on rows at +98, +110 and +123 dp.
        canvas.drawBitmap(FirstCardpic, Centerx - toPxs(225), TopCardAlign , null);
        if( Flag1 ==true){
            canvas.drawBitmap(FirstPlayer, Centerx - toPxs(190), TopCardAlign + toPxs(21) , null);
            canvas.drawBitmap(FirstCountry, Centerx - toPxs(212), TopCardAlign + toPxs(55) , null);
            canvas.drawBitmap(FirstClub, Centerx - toPxs(215), TopCardAlign + toPxs(35) , null);
            canvas.drawText(RT1 , Centerx - toPxs(212), TopCardAlign + toPxs(30), FirstPaintTag);
            canvas.drawText(Name1 , Centerx - Textmove1, TopCardAlign + toPxs(86), FirstNameTag);
            canvas.drawText(POS1 , Centerx - toPxs(185), TopCardAlign + toPxs(135), FirstPaintPOS);
            canvas.drawText(SHO1 , Centerx - toPxs(215), TopCardAlign + toPxs(98), FirstPaintBody);
            canvas.drawText(PAC1 , Centerx - toPxs(170), TopCardAlign + toPxs(98), FirstPaintBody);
            canvas.drawText(DRI1 , Centerx - toPxs(215), TopCardAlign + toPxs(110), FirstPaintBody);
            canvas.drawText(PAS1 , Centerx - toPxs(170), TopCardAlign + toPxs(110), FirstPaintBody);
            canvas.drawText(PHY1 , Centerx - toPxs(215), TopCardAlign + toPxs(123), FirstPaintBody);
            canvas.drawText(DEF1 , Centerx - toPxs(170), TopCardAlign + toPxs(123), FirstPaintBody);
        }
        canvas.drawBitmap(SecondCardpic, Centerx - toPxs(110), TopCardAlign , null);
        if( Flag2 ==true){
            canvas.drawBitmap(SecondPlayer, Centerx - toPxs(75), TopCardAlign + toPxs(21) , null);
            canvas.drawBitmap(SecondCountry, Centerx - toPxs(98), TopCardAlign + toPxs(55) , null);
            canvas.drawBitmap(SecondCardClub, Centerx - toPxs(100), TopCardAlign + toPxs(35) , null);
            canvas.drawText(RT2 , Centerx - toPxs(98), TopCardAlign + toPxs(30), SecondPaintTag);
            canvas.drawText(Name2 , Centerx - Textmove2, TopCardAlign + toPxs(86), SecondNameTag);
            canvas.drawText(POS2 , Centerx - toPxs(69), TopCardAlign + toPxs(135), SecondPaintPOS);
            canvas.drawText(SHO2 , Centerx - toPxs(100), TopCardAlign + toPxs(98), SecondPaintBody);
            canvas.drawText(PAC2 , Centerx - toPxs(55), TopCardAlign + toPxs(98), SecondPaintBody);
            canvas.drawText(DRI2 , Centerx - toPxs(100), TopCardAlign + toPxs(110), SecondPaintBody);
            canvas.drawText(PAS2 , Centerx - toPxs(55), TopCardAlign + toPxs(110), SecondPaintBody);
            canvas.drawText(PHY2 , Centerx - toPxs(100), TopCardAlign + toPxs(123), SecondPaintBody);
            canvas.drawText(DEF2 , Centerx - toPxs(55), TopCardAlign + toPxs(123), SecondPaintBody);
        }
        // The third card's left edge is exactly at Centerx, so its elements use positive offsets
        // from the centre.
        canvas.drawBitmap(ThirdCardpic, Centerx , TopCardAlign , null);

        if( Flag3 ==true){
            canvas.drawBitmap(ThirdPlayer, Centerx + toPxs(35), TopCardAlign + toPxs(21) , null);
            canvas.drawBitmap(ThirdCountry, Centerx + toPxs(12) , TopCardAlign + toPxs(55), null);
            canvas.drawBitmap(ThirdCardClub, Centerx + toPxs(10), TopCardAlign + toPxs(35) , null);
            canvas.drawText(RT3 , Centerx + toPxs(12), TopCardAlign + toPxs(30), ThirdPaintTag);
            canvas.drawText(Name3 , Centerx + Textmove3, TopCardAlign + toPxs(86), ThirdNameTag);
            canvas.drawText(POS3 , Centerx + toPxs(43), TopCardAlign + toPxs(135), ThirdPaintPOS);
            canvas.drawText(SHO3 , Centerx + toPxs(10), TopCardAlign + toPxs(98), ThirdPaintBody);
            canvas.drawText(PAC3 , Centerx + toPxs(55), TopCardAlign + toPxs(98), ThirdPaintBody);
            canvas.drawText(DRI3 , Centerx + toPxs(10), TopCardAlign + toPxs(110), ThirdPaintBody);
            canvas.drawText(PAS3 , Centerx + toPxs(55), TopCardAlign + toPxs(110), ThirdPaintBody);
            canvas.drawText(PHY3 , Centerx + toPxs(10), TopCardAlign + toPxs(123), ThirdPaintBody);
            canvas.drawText(DEF3 , Centerx + toPxs(55), TopCardAlign + toPxs(123), ThirdPaintBody);
        }
        canvas.drawBitmap(FourthCardpic, Centerx + toPxs(110), TopCardAlign , null);
        if( Flag4 ==true){
            canvas.drawBitmap(FourthPlayer, Centerx + toPxs(145), TopCardAlign + toPxs(21) , null);
            canvas.drawBitmap(FourthCountry, Centerx + toPxs(122), TopCardAlign + toPxs(55) , null);
            canvas.drawBitmap(FourthCardClub, Centerx + toPxs(120), TopCardAlign + toPxs(35) , null);
            canvas.drawText(RT4 , Centerx + toPxs(122), TopCardAlign + toPxs(30), FourthPaintTag);
            canvas.drawText(Name4 , Centerx + Textmove4, TopCardAlign + toPxs(86), FourthNameTag);
            canvas.drawText(POS4 , Centerx + toPxs(153), TopCardAlign + toPxs(135), FourthPaintPOS);
            canvas.drawText(SHO4 , Centerx + toPxs(120), TopCardAlign + toPxs(98), FourthPaintBody);
            canvas.drawText(PAC4 , Centerx + toPxs(165), TopCardAlign + toPxs(98), FourthPaintBody);
            canvas.drawText(DRI4 , Centerx + toPxs(120), TopCardAlign + toPxs(110), FourthPaintBody);
            canvas.drawText(PAS4 , Centerx + toPxs(165), TopCardAlign + toPxs(110), FourthPaintBody);
            canvas.drawText(PHY4 , Centerx + toPxs(120), TopCardAlign + toPxs(123), FourthPaintBody);
            canvas.drawText(DEF4 , Centerx + toPxs(165), TopCardAlign + toPxs(123), FourthPaintBody);
        }

        // Bottom-row faces are positioned from TopCardAlign rather than BottomCardAlign. Each
        // element sits 155dp below its top-row counterpart (the name at +241dp against +86dp),
        // matching the 155dp gap between the two background rows (165dp against 10dp).
        canvas.drawBitmap(FifthCardpic, Centerx - toPxs(225), BottomCardAlign , null);
        if( Flag5 ==true){
            canvas.drawBitmap(FifthPlayer, Centerx - toPxs(190), TopCardAlign + toPxs(177) , null);
            canvas.drawBitmap(FifthCountry, Centerx - toPxs(213), TopCardAlign + toPxs(210) , null);
            canvas.drawBitmap(FifthCardClub, Centerx - toPxs(215), TopCardAlign + toPxs(190) , null);
            canvas.drawText(RT5 , Centerx - toPxs(213), TopCardAlign + toPxs(185), FifthPaintTag);
            canvas.drawText(Name5 , Centerx - Textmove5, TopCardAlign + toPxs(241), FifthNameTag);
            canvas.drawText(POS5 , Centerx - toPxs(185), TopCardAlign + toPxs(290), FifthPaintPOS);
            canvas.drawText(SHO5 , Centerx - toPxs(215), TopCardAlign + toPxs(253), FifthPaintBody);
            canvas.drawText(PAC5 , Centerx - toPxs(170), TopCardAlign + toPxs(253), FifthPaintBody);
            canvas.drawText(DRI5 , Centerx - toPxs(215), TopCardAlign + toPxs(265), FifthPaintBody);
            canvas.drawText(PAS5 , Centerx - toPxs(170), TopCardAlign + toPxs(265), FifthPaintBody);
            canvas.drawText(PHY5 , Centerx - toPxs(215), TopCardAlign + toPxs(278), FifthPaintBody);
            canvas.drawText(DEF5 , Centerx - toPxs(170), TopCardAlign + toPxs(278), FifthPaintBody);
        }
        canvas.drawBitmap(SixthCardpic, Centerx - toPxs(110), BottomCardAlign , null);
        if( Flag6 ==true){
            canvas.drawBitmap(SixthPlayer, Centerx - toPxs(75), TopCardAlign + toPxs(177) , null);
            canvas.drawBitmap(SixthCountry, Centerx - toPxs(98), TopCardAlign + toPxs(210) , null);
            canvas.drawBitmap(SixthCardClub, Centerx - toPxs(100), TopCardAlign + toPxs(190) , null);
            canvas.drawText(RT6 , Centerx - toPxs(98), TopCardAlign + toPxs(185), SixthPaintTag);
            canvas.drawText(Name6 , Centerx - Textmove6, TopCardAlign + toPxs(241), SixthNameTag);
            canvas.drawText(POS6 , Centerx - toPxs(69), TopCardAlign + toPxs(290), SixthPaintPOS);
            canvas.drawText(SHO6 , Centerx - toPxs(100), TopCardAlign + toPxs(253), SixthPaintBody);
            canvas.drawText(PAC6 , Centerx - toPxs(55), TopCardAlign + toPxs(253), SixthPaintBody);
            canvas.drawText(DRI6 , Centerx - toPxs(100), TopCardAlign + toPxs(265), SixthPaintBody);
            canvas.drawText(PAS6 , Centerx - toPxs(55), TopCardAlign + toPxs(265), SixthPaintBody);
            canvas.drawText(PHY6 , Centerx - toPxs(100), TopCardAlign + toPxs(278), SixthPaintBody);
            canvas.drawText(DEF6 , Centerx - toPxs(55), TopCardAlign + toPxs(278), SixthPaintBody);
        }
        canvas.drawBitmap(SeventhCardpic, Centerx , BottomCardAlign , null);

        if( Flag7 ==true){
            canvas.drawBitmap(SeventhPlayer, Centerx + toPxs(35), TopCardAlign + toPxs(177) , null);
            canvas.drawBitmap(SeventhCountry, Centerx + toPxs(12) , TopCardAlign + toPxs(210), null);
            canvas.drawBitmap(SeventhCardClub, Centerx + toPxs(10), TopCardAlign + toPxs(190) , null);
            canvas.drawText(RT7 , Centerx + toPxs(12), TopCardAlign + toPxs(185), SeventhPaintTag);
            canvas.drawText(Name7 , Centerx + Textmove7, TopCardAlign + toPxs(241), SeventhNameTag);
            canvas.drawText(POS7 , Centerx + toPxs(43), TopCardAlign + toPxs(290), SeventhPaintPOS);
            canvas.drawText(SHO7 , Centerx + toPxs(10), TopCardAlign + toPxs(253), SeventhPaintBody);
            canvas.drawText(PAC7 , Centerx + toPxs(55), TopCardAlign + toPxs(253), SeventhPaintBody);
            canvas.drawText(DRI7 , Centerx + toPxs(10), TopCardAlign + toPxs(265), SeventhPaintBody);
            canvas.drawText(PAS7 , Centerx + toPxs(55), TopCardAlign + toPxs(265), SeventhPaintBody);
            canvas.drawText(PHY7 , Centerx + toPxs(10), TopCardAlign + toPxs(278), SeventhPaintBody);
            canvas.drawText(DEF7 , Centerx + toPxs(55), TopCardAlign + toPxs(278), SeventhPaintBody);
        }
        canvas.drawBitmap(EighthCardpic, Centerx + toPxs(110), BottomCardAlign , null);
        if( Flag8 ==true){
            canvas.drawBitmap(EighthPlayer, Centerx + toPxs(145), TopCardAlign + toPxs(177) , null);
            canvas.drawBitmap(EighthCountry, Centerx + toPxs(122), TopCardAlign + toPxs(210) , null);
            canvas.drawBitmap(EighthCardClub, Centerx + toPxs(120), TopCardAlign + toPxs(190) , null);
            canvas.drawText(RT8 , Centerx + toPxs(122), TopCardAlign + toPxs(185), EightPaintTag);
            canvas.drawText(Name8 , Centerx + Textmove8, TopCardAlign + toPxs(241), EightNameTag);
            canvas.drawText(POS8 , Centerx + toPxs(153), TopCardAlign + toPxs(290), EightPaintPOS);
            canvas.drawText(SHO8 , Centerx + toPxs(120), TopCardAlign + toPxs(253), EighthPaintBody);
            canvas.drawText(PAC8 , Centerx + toPxs(165), TopCardAlign + toPxs(253), EighthPaintBody);
            canvas.drawText(DRI8 , Centerx + toPxs(120), TopCardAlign + toPxs(265), EighthPaintBody);
            canvas.drawText(PAS8 , Centerx + toPxs(165), TopCardAlign + toPxs(265), EighthPaintBody);
            canvas.drawText(PHY8 , Centerx + toPxs(120), TopCardAlign + toPxs(278), EighthPaintBody);
            canvas.drawText(DEF8 , Centerx + toPxs(165), TopCardAlign + toPxs(278), EighthPaintBody);
            // The shield, grade letter and Next and Save images are drawn only in card 8's block.
            // The tap regions are built on every pass regardless, so taps on those spots act even
            // while the images are hidden.
            canvas.drawBitmap(ScorePic, Centerx - toPxs(295), TopCardAlign + toPxs(5) , null);
            canvas.drawText(ScoreText,Centerx - toPxs(279),TopCardAlign + toPxs(52),Score);
            // These positions must stay in step with region and region2 at the top of onDraw, or
            // taps will miss the images.
            canvas.drawBitmap(Next, Centerx +  toPxs(225), TopCardAlign + toPxs(120) , null);
            canvas.drawBitmap(Save, Centerx +  toPxs(230), TopCardAlign + toPxs(15) , null);
        }

    }
    /**
     * Converts dp to whole pixels by multiplying by the display density and truncating. For
     * example, 15dp at density 1.5 is 22.5, which gives 22, and 225dp at density 2.0 gives 450.
     */
    private int toPxs(int dps){
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dps * scale);
    }

    /**
     * Logs the eight player drawable names, then maps each card's four drawable names to resource
     * ids in this app's own package. getIdentifier returns 0 when no drawable has a given name,
     * and that 0 is what onDraw then passes to decodeResource.
     */
    private void lookUpDrawableIds(){
        Log.d("player1", PL1);Log.d("player2", PL2);Log.d("player3", PL3);Log.d("player4", PL4);Log.d("player5", PL5);Log.d("player6", PL6);Log.d("player7", PL7);Log.d("player8", PL8);

        Card1 = cto.getResources().getIdentifier(Cd1, "drawable", cto.getPackageName());
        Player1  = cto.getResources().getIdentifier(PL1, "drawable", cto.getPackageName());
        Country1 = cto.getResources().getIdentifier(Cty1, "drawable", cto.getPackageName());
        Club1 = cto.getResources().getIdentifier(Clb1, "drawable", cto.getPackageName());

        Card2 = cto.getResources().getIdentifier(Cd2, "drawable", cto.getPackageName());
        Player2 = cto.getResources().getIdentifier(PL2, "drawable", cto.getPackageName());
        Country2 = cto.getResources().getIdentifier(Cty2, "drawable", cto.getPackageName());
        Club2 = cto.getResources().getIdentifier(Clb2, "drawable", cto.getPackageName());

        Card3 = cto.getResources().getIdentifier(Cd3, "drawable", cto.getPackageName());
        Player3 = cto.getResources().getIdentifier(PL3, "drawable", cto.getPackageName());
        Country3 = cto.getResources().getIdentifier(Cty3, "drawable", cto.getPackageName());
        Club3 = cto.getResources().getIdentifier(Clb3, "drawable", cto.getPackageName());

        Card4 = cto.getResources().getIdentifier(Cd4, "drawable", cto.getPackageName());
        Player4 = cto.getResources().getIdentifier(PL4, "drawable", cto.getPackageName());
        Country4 = cto.getResources().getIdentifier(Cty4, "drawable", cto.getPackageName());
        Club4 = cto.getResources().getIdentifier(Clb4, "drawable", cto.getPackageName());

        Card5 = cto.getResources().getIdentifier(Cd5, "drawable", cto.getPackageName());
        Player5 = cto.getResources().getIdentifier(PL5, "drawable", cto.getPackageName());
        Country5 = cto.getResources().getIdentifier(Cty5, "drawable", cto.getPackageName());
        Club5 = cto.getResources().getIdentifier(Clb5, "drawable", cto.getPackageName());

        Card6 = cto.getResources().getIdentifier(Cd6, "drawable", cto.getPackageName());
        Player6 = cto.getResources().getIdentifier(PL6, "drawable", cto.getPackageName());
        Country6 = cto.getResources().getIdentifier(Cty6, "drawable", cto.getPackageName());
        Club6 = cto.getResources().getIdentifier(Clb6, "drawable", cto.getPackageName());

        Card7 = cto.getResources().getIdentifier(Cd7, "drawable", cto.getPackageName());
        Player7 = cto.getResources().getIdentifier(PL7, "drawable", cto.getPackageName());
        Country7 = cto.getResources().getIdentifier(Cty7, "drawable", cto.getPackageName());
        Club7 = cto.getResources().getIdentifier(Clb7, "drawable", cto.getPackageName());

        Card8 = cto.getResources().getIdentifier(Cd8, "drawable", cto.getPackageName());
        Player8 = cto.getResources().getIdentifier(PL8, "drawable", cto.getPackageName());
        Country8 = cto.getResources().getIdentifier(Cty8, "drawable", cto.getPackageName());
        Club8 = cto.getResources().getIdentifier(Clb8, "drawable", cto.getPackageName());
    }


    /**
     * Sums the eight ratings and maps the total to a grade: up to 549 is D, 550–599 C, 600–649 B,
     * 650–699 A, and 700 or more A*. For example, ratings 85, 83, 80, 78, 77, 75, 74 and 72 sum to
     * 624, which gives B. Integer.parseInt throws NumberFormatException for a null or non-numeric
     * rating, and that exception propagates out of onDraw.
     */
    public void scoreCalculation(){
        Sum = Integer.parseInt(RT1) + Integer.parseInt(RT2) + Integer.parseInt(RT3) + Integer.parseInt(RT4) + Integer.parseInt(RT5) + Integer.parseInt(RT6) +Integer.parseInt(RT7) + Integer.parseInt(RT8);
        if(Sum <= 549) {
            ScoreText = "D";
        }
        else if (Sum >= 550 && Sum <=599){ ScoreText = "C";}
        else if (Sum >= 600 && Sum <=649){ ScoreText = "B";}
        else if (Sum >= 650 && Sum <=699){ ScoreText = "A";}
        else if (Sum >= 700){ ScoreText = "A*";}

        // A missing best reads as 0. Only a strictly higher total replaces it, and the total, the
        // BestBool flag and the eight LineN strings are written in the same edit so they always
        // describe the same pack.
        Integer Best = preferences.getInt("Best", 0);
        if (Sum > Best) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("Best", Sum);editor.putBoolean("BestBool", true);         editor.putString("BestCard1", Line1);          editor.putString("BestCard2", Line2);
            editor.putString("BestCard3", Line3);           editor.putString("BestCard4", Line4);           editor.putString("BestCard5", Line5);            editor.putString("BestCard6", Line6);
            editor.putString("BestCard7", Line7);            editor.putString("BestCard8", Line8);
            editor.apply();
        }
        // Cleared last, so if a rating fails to parse, FirstLoad stays true and the whole
        // first-load step runs again on the next draw.
        FirstLoad = false;
    }

    /**
     * Builds a plain request and starts loading it into the shared interstitial. isLoaded() in
     * onTouchEvent turns true once the ad has arrived.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Acts on the stored touch position. Inside region it starts Loader and finishes the hosting
     * Activity, and inside region2 it asks for a pack name and saves. The two checks are
     * independent, and a position outside both does nothing.
     */
    private void saving() {
        // Finishing right after starting the next screen takes this Activity off the back stack,
        // so going back does not return to this pack.
        if (region.contains((int) x, (int) y)) {
            Intent intent = new Intent(cto.getApplicationContext(),      Loader.class);
            cto.startActivity(intent);
            ((Activity)cto).finish();
        }
        if (region2.contains((int)x, (int)y)) {
            AlertDialog.Builder builder = new AlertDialog.Builder( cto);
            builder.setTitle("Save this pack?");
            builder.setMessage("Enter a name for this pack");
            // Set up the input
            final EditText input = new EditText(cto);
            // A plain single-line text field.
            input.setInputType(InputType.TYPE_CLASS_TEXT );
            builder.setView(input);
            // Set up the buttons
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {


                    // Writes to the first slot whose SaveN flag is false, checking 1 to 5 in
                    // order, so a filled slot is never overwritten. Each slot stores its flag, the
                    // name under PackNameN and the eight LineN strings under SaveNCardM, and any
                    // successful save sets DataPref to true. With Save1 and Save2 already true,
                    // for example, the pack goes into slot 3.
                    if (!preferences.getBoolean("Save1", false)) {
                        String PackName1 = input.getText().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("Save1", true);
                        editor.putBoolean("DataPref", true);     editor.putString("PackName1", PackName1);
                        editor.putString("Save1Card1", Line1);           editor.putString("Save1Card2", Line2);editor.putString("Save1Card3", Line3);
                        editor.putString("Save1Card4", Line4);           editor.putString("Save1Card5", Line5);            editor.putString("Save1Card6", Line6);
                        editor.putString("Save1Card7", Line7);    editor.putString("Save1Card8", Line8);
                        editor.apply();
                        Toast.makeText(cto,"Pack Saved", Toast.LENGTH_LONG).show();
                    } else if (!preferences.getBoolean("Save2", false)) {
                        String PackName2 = input.getText().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("Save2", true);
                        editor.putBoolean("DataPref", true);     editor.putString("PackName2", PackName2);
                        editor.putString("Save2Card1", Line1);           editor.putString("Save2Card2", Line2);editor.putString("Save2Card3", Line3);
                        editor.putString("Save2Card4", Line4);           editor.putString("Save2Card5", Line5);            editor.putString("Save2Card6", Line6);
                        editor.putString("Save2Card7", Line7);    editor.putString("Save2Card8", Line8);
                        editor.apply();
                        Toast.makeText(cto,"Pack Saved", Toast.LENGTH_LONG).show();
                    } else if (!preferences.getBoolean("Save3", false)) {
                        String PackName3 = input.getText().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("Save3", true);
                        editor.putBoolean("DataPref", true);     editor.putString("PackName3", PackName3);
                        editor.putString("Save3Card1", Line1);           editor.putString("Save3Card2", Line2);editor.putString("Save3Card3", Line3);
                        editor.putString("Save3Card4", Line4);           editor.putString("Save3Card5", Line5);            editor.putString("Save3Card6", Line6);
                        editor.putString("Save3Card7", Line7);    editor.putString("Save3Card8", Line8);
                        editor.apply();
                        Toast.makeText(cto,"Pack Saved", Toast.LENGTH_LONG).show();
                    } else if (!preferences.getBoolean("Save4", false)) {
                        String PackName4 = input.getText().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("Save4", true);
                        editor.putBoolean("DataPref", true);     editor.putString("PackName4", PackName4);
                        editor.putString("Save4Card1", Line1);           editor.putString("Save4Card2", Line2);editor.putString("Save4Card3", Line3);
                        editor.putString("Save4Card4", Line4);           editor.putString("Save4Card5", Line5);            editor.putString("Save4Card6", Line6);
                        editor.putString("Save4Card7", Line7);    editor.putString("Save4Card8", Line8);
                        editor.apply();
                        Toast.makeText(cto,"Pack Saved", Toast.LENGTH_LONG).show();
                    } else if (!preferences.getBoolean("Save5", false)) {
                        String PackName5 = input.getText().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("Save5", true);
                        editor.putBoolean("DataPref", true);     editor.putString("PackName5", PackName5);
                        editor.putString("Save5Card1", Line1);           editor.putString("Save5Card2", Line2);editor.putString("Save5Card3", Line3);
                        editor.putString("Save5Card4", Line4);           editor.putString("Save5Card5", Line5);            editor.putString("Save5Card6", Line6);
                        editor.putString("Save5Card7", Line7);    editor.putString("Save5Card8", Line8);
                        editor.apply();
                        Toast.makeText(cto,"Pack Saved", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(cto,"All Save Slots Are Full Card not Saved", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Cancel only dismisses the dialog and touches no preference.
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            // The dialog is shown without blocking, so saving() returns at once. The write happens
            // later in the OK handler, which reads the LineN fields as they are at that moment.
            builder.show();
        }
    }
}
