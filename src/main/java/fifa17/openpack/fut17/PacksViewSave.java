/*
 * Renders eight player cards on an Android view, four across a top row and four across a bottom
 * row, placed around the horizontal centre of the canvas. The view reads package-visible fields
 * that this class never assigns apart from the flags: drawable names, card texts, a color code per
 * card and a flag per card that decides whether its details are shown. Each onDraw turns the
 * drawable names into resource ids, picks text colors from the codes, decodes the bitmaps, picks a
 * name offset from each name's length, and then paints the cards. Positions are written in dp and
 * turned into pixels by toPxs.
 */
package fifa17.openpack.fut17;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * All drawn content comes from fields, and nothing is computed until onDraw, so a change to any
 * field appears only on the next draw.
 */
public class PacksViewSave extends View {
    /**
     * Sets the background and sets all eight flags to false, so only the bare card pictures are
     * drawn until a flag is set. It then builds four black fill paints per card, with text sizes
     * converted to pixels once for the current density.
     */
    public PacksViewSave(Context context) {
        super(context);

        // The view paints this background before onDraw runs, so the cards are always drawn on top
        // of it.
        setBackgroundResource(R.drawable.mainbackground);
        // lookUpDrawableIds turns drawable names into ids through this context, so it must be set
        // before the first onDraw.
        cto = getContext();
        // The flags are boxed Booleans, and the if tests in onDraw unbox them, so each one needs a
        // value before the first draw; these assignments give it that value.
        Flag1 = false;
        Flag2 = false;
        Flag3 = false;
        Flag4 = false;
        Flag5 = false;
        Flag6 = false;
        Flag7 = false;
        Flag8 = false;

        // The four paints of a card differ only in size: 15 dp for the rating text, 13 dp for the
        // name, 10 dp for the six stat texts and 11 dp for the position. onDraw recolors them but
        // never resizes them. On a density of 1.5, for example, 15 dp gives 22.5, which is
        // truncated to 22 pixels.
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

        // Each card has its own paint objects, so one card's color code never changes another
        // card's text color.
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

        // The eighth card takes the bottom-right slot and uses the same four sizes as the other
        // seven.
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
     * The suffix 1 to 8 names the card slot. Cd, PL, Cty and Clb hold drawable resource names that
     * lookUpDrawableIds resolves. RT, Name, POS, SHO, PAC, DRI, PAS, PHY and DEF are drawn as text
     * when the slot's flag is set.
     */
    String Cd1, Cd2, Cd3, Cd4, Cd5, Cd6, Cd7, Cd8,
        PL1, PL2, PL3, PL4, PL5, PL6 ,PL7, PL8,
        Cty1, Cty2, Cty3, Cty4, Cty5, Cty6 ,Cty7 , Cty8,
        Name1, Name2, Name3, Name4, Name5, Name6 ,Name7 ,Name8,
        Clb1, Clb2, Clb3, Clb4, Clb5, Clb6 ,Clb7, Clb8,
        POS1, POS2, POS3, POS4, POS5, POS6 ,POS7 ,POS8,
        SHO1, SHO2, SHO3, SHO4, SHO5, SHO6 ,SHO7 ,SHO8,
        RT1, RT2, RT3, RT4, RT5, RT6 , RT7 , RT8,
        DEF1 , DEF2, DEF3, DEF4, DEF5, DEF6, DEF7, DEF8,
        PAC1, PAC2, PAC3, PAC4, PAC5, PAC6, PAC7, PAC8,
        DRI1, DRI2, DRI3, DRI4, DRI5, DRI6, DRI7, DRI8,
        PAS1, PAS2, PAS3, PAS4, PAS5, PAS6, PAS7, PAS8,
        PHY1, PHY2, PHY3, PHY4, PHY5, PHY6, PHY7, PHY8,
        Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8;
    /**
     * Card, Player, Country and Club hold the resource ids written by lookUpDrawableIds;
     * getIdentifier gives 0 for a name with no matching drawable. C1 to C8 are the color codes
     * tested in onDraw. TopCardAlign, BottomCardAlign and Centerx are pixel positions recomputed
     * on every draw.
     */
    int Card1, Card2, Card3, Card4, Card5,Card6, Card7,Card8,
        Player1, Player2, Player3, Player4, Player5, Player6,Player7 ,Player8,
        Country1, Country2, Country3, Country4, Country5, Country6,Country7 ,Country8,
        Club1, Club2, Club3, Club4, Club5, Club6, Club7 ,Club8,
        C1, C2, C3, C4, C5, C6, C7, C8,TopCardAlign, BottomCardAlign, Centerx;
    /**
     * Movement values are name offsets in dp, chosen on each draw from the length of the name.
     * Textmove values are the same offsets converted to pixels.
     */
    Integer Movement1, Movement2, Movement3, Movement4, Textmove1, Textmove2, Textmove3, Textmove4,
            Movement5, Movement6, Movement7, Movement8, Textmove5, Textmove6, Textmove7, Textmove8;

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    /**
     * These bitmaps are replaced by fresh decodes on every onDraw, using the ids held in the int
     * fields.
     */
    Bitmap SixthCardClub, SixthCountry, SixthCardpic, SixthPlayer, SeventhPlayer, SeventhCardClub, SeventhCountry, SeventhCardpic,
            EighthPlayer, EighthCardClub,EighthCountry, EighthCardpic, FifthPlayer, FifthCardClub, FifthCountry,FifthCardpic,
            FirstPlayer, FirstCardpic, FirstClub, FirstCountry, SecondPlayer, SecondCardpic, SecondCardClub, SecondCountry,
            ThirdPlayer, ThirdCardpic, ThirdCardClub, ThirdCountry, FourthPlayer, FourthCardpic, FourthCardClub, FourthCountry;
    Context cto;
    Boolean Flag1,Flag2, Flag3,Flag4, Flag5, Flag6, Flag7, Flag8 ;
    /**
     * Four paints per slot (rating, name, stats, position), created in the constructor and
     * recolored in onDraw.
     */
    Paint FirstPaintTag, FirstNameTag, FirstPaintBody, FirstPaintPOS, SecondPaintTag, SecondNameTag, SecondPaintBody, SecondPaintPOS,
            ThirdPaintTag, ThirdNameTag, ThirdPaintBody, ThirdPaintPOS, FourthPaintTag, FourthNameTag,FourthPaintBody, FourthPaintPOS,
            FifthPaintTag, FifthNameTag, FifthPaintBody, FifthPaintPOS, SixthPaintTag, SixthNameTag,SixthPaintBody, SixthPaintPOS,
            SeventhPaintTag, SeventhNameTag, SeventhPaintBody, SeventhPaintPOS, EightPaintTag, EightNameTag,  EighthPaintBody, EightPaintPOS;

    /**
     * Order matters here. The ids must be looked up before the bitmaps are decoded, and the colors
     * and name offsets must be set before any text is drawn, because each step reads fields
     * written earlier in the same call.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top row of cards starts 10 dp down and the bottom row 165 dp down, a gap of 155 dp
        // that the bottom-row detail offsets repeat.
        TopCardAlign = toPxs(10);
        BottomCardAlign = toPxs(165);
        // Integer halving, so an odd width such as 1081 pixels gives a centre of 540. Every x
        // position below is measured from this column.
        Centerx = canvas.getWidth()/2;
        // All 32 names are resolved again on every frame, so a changed name takes effect on the
        // next draw.
        lookUpDrawableIds();

        // Codes 0, 1, 2 and 6 turn all four text paints of the first card white.
        if (C1 == 0 || C1 == 1 || C1 == 6 || C1 == 2){
            FirstPaintTag.setColor(Color.WHITE);
            FirstNameTag.setColor(Color.WHITE);
            FirstPaintBody.setColor(Color.WHITE);
            FirstPaintPOS.setColor(Color.WHITE);
        }
        // Code 9 keeps the rating, stats and position white but draws the name in black.
        if (C1 == 9){
            FirstPaintTag.setColor(Color.WHITE);
            FirstNameTag.setColor(Color.BLACK);
            FirstPaintBody.setColor(Color.WHITE);
            FirstPaintPOS.setColor(Color.WHITE);
        }

        // Code 4 draws the rating in black and the name, stats and position in yellow. Any other
        // code leaves the paints unchanged: black from the constructor, or whatever color a draw
        // with an earlier code set. Because a paint is only recolored when its code matches, the
        // three tests can never conflict.
        if (C1 == 4){
            FirstPaintTag.setColor(Color.BLACK);
            FirstNameTag.setColor(Color.YELLOW);
            FirstPaintBody.setColor(Color.YELLOW);
            FirstPaintPOS.setColor(Color.YELLOW);
        }

        // The second card uses the same code table as the first, applied to its own paints; cards
        // three to eight repeat it below.
        if (C2 == 0 || C2 == 1 || C2 == 6 || C2 == 2){
            SecondPaintTag.setColor(Color.WHITE);
            SecondNameTag.setColor(Color.WHITE);
            SecondPaintBody.setColor(Color.WHITE);
            SecondPaintPOS.setColor(Color.WHITE);
        }

        if (C2 == 9){
            SecondPaintTag.setColor(Color.WHITE);
            SecondNameTag.setColor(Color.BLACK);
            SecondPaintBody.setColor(Color.WHITE);
            SecondPaintPOS.setColor(Color.WHITE);
        }

        if (C2 == 4){
            SecondPaintTag.setColor(Color.BLACK);
            SecondNameTag.setColor(Color.YELLOW);
            SecondPaintBody.setColor(Color.YELLOW);
            SecondPaintPOS.setColor(Color.YELLOW);
        }

        if (C3 == 0 || C3 == 1 || C3 == 6 || C3 == 2){
            ThirdPaintTag.setColor(Color.WHITE);
            ThirdNameTag.setColor(Color.WHITE);
            ThirdPaintBody.setColor(Color.WHITE);
            ThirdPaintPOS.setColor(Color.WHITE);
        }
        if (C3 == 9){
            ThirdPaintTag.setColor(Color.WHITE);
            ThirdNameTag.setColor(Color.BLACK);
            ThirdPaintBody.setColor(Color.WHITE);
            ThirdPaintPOS.setColor(Color.WHITE);
        }
        if (C3 == 4){
            ThirdPaintTag.setColor(Color.BLACK);
            ThirdNameTag.setColor(Color.YELLOW);
            ThirdPaintBody.setColor(Color.YELLOW);
            ThirdPaintPOS.setColor(Color.YELLOW);
        }

        if (C4 == 0 || C4 == 1 || C4 == 6 || C4 == 2){
            FourthPaintTag.setColor(Color.WHITE);
            FourthNameTag.setColor(Color.WHITE);
            FourthPaintBody.setColor(Color.WHITE);
            FourthPaintPOS.setColor(Color.WHITE);
        }
        if (C4 == 9){
            FourthPaintTag.setColor(Color.WHITE);
            FourthNameTag.setColor(Color.BLACK);
            FourthPaintBody.setColor(Color.WHITE);
            FourthPaintPOS.setColor(Color.WHITE);
        }
        if (C4 == 4){
            FourthPaintTag.setColor(Color.BLACK);
            FourthNameTag.setColor(Color.YELLOW);
            FourthPaintBody.setColor(Color.YELLOW);
            FourthPaintPOS.setColor(Color.YELLOW);
        }

        if (C5 == 0 || C5 == 1 || C5 == 6 || C5 == 2){
            FifthPaintTag.setColor(Color.WHITE);
            FifthNameTag.setColor(Color.WHITE);
            FifthPaintBody.setColor(Color.WHITE);
            FifthPaintPOS.setColor(Color.WHITE);
        }
        if (C5 == 9){
            FifthPaintTag.setColor(Color.WHITE);
            FifthNameTag.setColor(Color.BLACK);
            FifthPaintBody.setColor(Color.WHITE);
            FifthPaintPOS.setColor(Color.WHITE);
        }
        if (C5 == 4){
            FifthPaintTag.setColor(Color.BLACK);
            FifthNameTag.setColor(Color.YELLOW);
            FifthPaintBody.setColor(Color.YELLOW);
            FifthPaintPOS.setColor(Color.YELLOW);
        }

        if (C6 == 0 || C6 == 1 || C6 == 6 || C6 == 2){
            SixthPaintTag.setColor(Color.WHITE);
            SixthNameTag.setColor(Color.WHITE);
            SixthPaintBody.setColor(Color.WHITE);
            SixthPaintPOS.setColor(Color.WHITE);
        }
        if (C6 == 9){
            SixthPaintTag.setColor(Color.WHITE);
            SixthNameTag.setColor(Color.BLACK);
            SixthPaintBody.setColor(Color.WHITE);
            SixthPaintPOS.setColor(Color.WHITE);
        }
        if (C6 == 4){
            SixthPaintTag.setColor(Color.BLACK);
            SixthNameTag.setColor(Color.YELLOW);
            SixthPaintBody.setColor(Color.YELLOW);
            SixthPaintPOS.setColor(Color.YELLOW);
        }

        if (C7 == 0 || C7 == 1 || C7 == 6 || C7 == 2){
            SeventhPaintTag.setColor(Color.WHITE);
            SeventhNameTag.setColor(Color.WHITE);
            SeventhPaintBody.setColor(Color.WHITE);
            SeventhPaintPOS.setColor(Color.WHITE);
        }
        if (C7 == 9){
            SeventhPaintTag.setColor(Color.WHITE);
            SeventhNameTag.setColor(Color.BLACK);
            SeventhPaintBody.setColor(Color.WHITE);
            SeventhPaintPOS.setColor(Color.WHITE);
        }
        if (C7 == 4){
            SeventhPaintTag.setColor(Color.BLACK);
            SeventhNameTag.setColor(Color.YELLOW);
            SeventhPaintBody.setColor(Color.YELLOW);
            SeventhPaintPOS.setColor(Color.YELLOW);
        }

        // The eighth card uses the same code table, applied through its mixed Eight and Eighth
        // paint names exactly as the constructor declared them.
        if (C8 == 0 || C8 == 1 || C8 == 6 || C8 == 2){
            EightPaintTag.setColor(Color.WHITE);
            EightNameTag.setColor(Color.WHITE);
            EighthPaintBody.setColor(Color.WHITE);
            EightPaintPOS.setColor(Color.WHITE);
        }
        if (C8 == 9){
            EightPaintTag.setColor(Color.WHITE);
            EightNameTag.setColor(Color.BLACK);
            EighthPaintBody.setColor(Color.WHITE);
            EightPaintPOS.setColor(Color.WHITE);
        }
        if (C8 == 4){
            EightPaintTag.setColor(Color.BLACK);
            EightNameTag.setColor(Color.YELLOW);
            EighthPaintBody.setColor(Color.YELLOW);
            EightPaintPOS.setColor(Color.YELLOW);
        }

        // Decodes 32 bitmaps on every frame from the ids just looked up. Each card slot yields
        // four images: the card picture, the player image, the country badge and the club badge.
        FirstCardpic = BitmapFactory.decodeResource(getResources(), Card1);
        FirstPlayer = BitmapFactory.decodeResource(getResources(), Player1);
        FirstCountry = BitmapFactory.decodeResource(getResources(), Country1);
        FirstClub = BitmapFactory.decodeResource(getResources(), Club1);
        SecondCardpic = BitmapFactory.decodeResource(getResources(), Card2);
        SecondPlayer = BitmapFactory.decodeResource(getResources(), Player2);
        SecondCountry = BitmapFactory.decodeResource(getResources(), Country2);
        SecondCardClub = BitmapFactory.decodeResource(getResources(), Club2);
        ThirdCardpic = BitmapFactory.decodeResource(getResources(), Card3);
        ThirdPlayer = BitmapFactory.decodeResource(getResources(), Player3);
        ThirdCountry = BitmapFactory.decodeResource(getResources(), Country3);
        ThirdCardClub = BitmapFactory.decodeResource(getResources(), Club3);
        FourthCardpic = BitmapFactory.decodeResource(getResources(), Card4);
        FourthPlayer = BitmapFactory.decodeResource(getResources(), Player4);
        FourthCountry = BitmapFactory.decodeResource(getResources(), Country4);
        FourthCardClub = BitmapFactory.decodeResource(getResources(), Club4);
        FifthCardpic = BitmapFactory.decodeResource(getResources(), Card5);
        FifthPlayer = BitmapFactory.decodeResource(getResources(), Player5);
        FifthCountry = BitmapFactory.decodeResource(getResources(), Country5);
        FifthCardClub = BitmapFactory.decodeResource(getResources(), Club5);
        SixthCardpic = BitmapFactory.decodeResource(getResources(), Card6);
        SixthPlayer = BitmapFactory.decodeResource(getResources(), Player6);
        SixthCountry = BitmapFactory.decodeResource(getResources(), Country6);
        SixthCardClub = BitmapFactory.decodeResource(getResources(), Club6);
        SeventhCardpic = BitmapFactory.decodeResource(getResources(), Card7);
        SeventhPlayer = BitmapFactory.decodeResource(getResources(), Player7);
        SeventhCountry = BitmapFactory.decodeResource(getResources(), Country7);
        SeventhCardClub = BitmapFactory.decodeResource(getResources(), Club7);
        EighthCardpic = BitmapFactory.decodeResource(getResources(), Card8);
        EighthPlayer = BitmapFactory.decodeResource(getResources(), Player8);
        EighthCountry = BitmapFactory.decodeResource(getResources(), Country8);
        EighthCardClub = BitmapFactory.decodeResource(getResources(), Club8);
        // Default name offsets in dp. Cards in the left half subtract their offset from the centre
        // and cards in the right half add it, so a larger value moves a left-half name further
        // left but a right-half name further right.
        Movement1 = 205;
        Movement2 = 88;
        Movement3 = 23;
        Movement4 = 132;
        Movement5 = 205;
        Movement6 = 88;
        Movement7 = 23;
        Movement8 = 132;

        // Names of 9 or more characters start 15 dp further left, names of 5 or fewer start 10 dp
        // further right, and lengths 6 to 8 keep the default of 205. For example, a 10-character
        // name gives 220 dp; at density 2 that is 440 px, so with a centre of 540 the name starts
        // at x 100 instead of 130. Every Name field is read here for all eight slots, whether or
        // not its flag is set, so each must be non-null before drawing.
        if (Name1.length() >= 9 ) {
            Movement1 = 220;
        }
        if (Name1.length() <= 5){
            Movement1 = 195;
        }
        // The second card shifts 15 dp in either direction from its default of 88: 103 for long
        // names and 73 for short ones.
        if(Name2.length()>= 9 ) {
            Movement2 = 103;
        }
        if (Name2.length() <= 5){
            Movement2 = 73;
        }
        // This is a right-half card, so a smaller offset moves the name left. The value 5 for long
        // names is 18 dp left of the default 23, and 33 for short names is 10 dp right of it.
        if(Name3.length()>= 9 ) {
            Movement3 = 5;
        }
        if (Name3.length() <= 5){
            Movement3 = 33;
        }
        // The fourth card uses 117 for long names, 15 dp left of its default 132, and 142 for
        // short names, 10 dp right.
        if(Name4.length()>=9) {
            Movement4 = 117;
        }
        if (Name4.length() <= 5){
            Movement4 = 142;
        }
        // The bottom row repeats the top row's values slot for slot: the fifth card matches the
        // first, the sixth the second, and so on to the eighth matching the fourth.
        if(Name5.length()>= 9 ) {
            Movement5 = 220;
        }
        if (Name5.length() <= 5){
            Movement5 = 195;
        }
        if(Name6.length()>= 9 ) {
            Movement6 = 103;
        }
        if (Name6.length() <= 5){
            Movement6 = 73;
        }
        if(Name7.length()>= 9 ) {
            Movement7 = 5;
        }
        if (Name7.length() <= 5){
            Movement7 = 33;
        }
        if(Name8.length()>=9) {
            Movement8 = 117;
        }
        if (Name8.length() <= 5){
            Movement8 = 142;
        }
        // The conversion runs only after all the length checks, so each pixel offset reflects the
        // final choice. The Integer values are unboxed at this point.
        Textmove1 = toPxs(Movement1);
        Textmove2 = toPxs(Movement2);
        Textmove3 = toPxs(Movement3);
        Textmove4 = toPxs(Movement4);
        Textmove5 = toPxs(Movement5);
        Textmove6 = toPxs(Movement6);
        Textmove7 = toPxs(Movement7);
        Textmove8= toPxs(Movement8);

        // The card picture is drawn whether or not the flag is set; Flag1 only controls the player
        // image, badges and text drawn on top. The four slots have their left edges at -225, -110,
        // 0 and +110 dp from the centre.
        canvas.drawBitmap(FirstCardpic, Centerx-toPxs(225), TopCardAlign,null);
        if(Flag1){
            // Offsets are measured from the card's left edge and top. The player image is 35 dp in
            // and 21 dp down, the club badge 10 in and 35 down, and the country badge 13 in and 55
            // down.
            canvas.drawBitmap(FirstPlayer, Centerx-toPxs(190), TopCardAlign + toPxs(21),null);
            canvas.drawBitmap(FirstCountry, Centerx-toPxs(212), TopCardAlign + toPxs(55),null);
            canvas.drawBitmap(FirstClub, Centerx-toPxs(215), TopCardAlign + toPxs(35),null);
            // drawText places text by its baseline. Within the card, the rating's baseline is 30
            // dp below the top, the name's 86 and the position's 135; the position starts 40 dp in
            // from the left edge.
            canvas.drawText(RT1,Centerx-toPxs(212),TopCardAlign + toPxs(30),FirstPaintTag);
            canvas.drawText(Name1, Centerx-Textmove1,TopCardAlign + toPxs(86),FirstNameTag);
            canvas.drawText(POS1, Centerx-toPxs(185),TopCardAlign + toPxs(135),FirstPaintPOS);
            // The stats form two columns, 10 and 55 dp from the card's left edge, in three rows
            // with baselines at 98, 110 and 123 dp: SHO and PAC, then DRI and PAS, then PHY and
            // DEF.
            canvas.drawText(SHO1, Centerx-toPxs(215),TopCardAlign + toPxs(98),FirstPaintBody);
            canvas.drawText(PAC1, Centerx-toPxs(170),TopCardAlign + toPxs(98),FirstPaintBody);
            canvas.drawText(DRI1, Centerx-toPxs(215),TopCardAlign + toPxs(110),FirstPaintBody);
            canvas.drawText(PAS1, Centerx-toPxs(170),TopCardAlign + toPxs(110),FirstPaintBody);
            canvas.drawText(PHY1, Centerx-toPxs(215),TopCardAlign + toPxs(123),FirstPaintBody);
            canvas.drawText(DEF1, Centerx-toPxs(170),TopCardAlign + toPxs(123),FirstPaintBody);
        }

        // The second slot is 115 dp right of the first. Most of its detail offsets move by the
        // same 115 dp, so the layout inside the card matches the first.
        canvas.drawBitmap(SecondCardpic, Centerx-toPxs(110), TopCardAlign,null);
        if(Flag2){
            canvas.drawBitmap(SecondPlayer, Centerx-toPxs(75), TopCardAlign + toPxs(21),null);
            canvas.drawBitmap(SecondCountry, Centerx-toPxs(98), TopCardAlign + toPxs(55),null);
            canvas.drawBitmap(SecondCardClub, Centerx-toPxs(100), TopCardAlign + toPxs(35),null);
            canvas.drawText(RT2,Centerx-toPxs(98),TopCardAlign + toPxs(30),SecondPaintTag);
            canvas.drawText(Name2, Centerx-Textmove2,TopCardAlign + toPxs(86),SecondNameTag);
            canvas.drawText(POS2, Centerx-toPxs(69),TopCardAlign + toPxs(135),SecondPaintPOS);
            canvas.drawText(SHO2, Centerx-toPxs(100),TopCardAlign + toPxs(98),SecondPaintBody);
            canvas.drawText(PAC2, Centerx-toPxs(55),TopCardAlign + toPxs(98),SecondPaintBody);
            canvas.drawText(DRI2, Centerx-toPxs(100),TopCardAlign + toPxs(110),SecondPaintBody);
            canvas.drawText(PAS2, Centerx-toPxs(55),TopCardAlign + toPxs(110),SecondPaintBody);
            canvas.drawText(PHY2, Centerx-toPxs(100),TopCardAlign + toPxs(123),SecondPaintBody);
            canvas.drawText(DEF2, Centerx-toPxs(55),TopCardAlign + toPxs(123),SecondPaintBody);
        }

        // The third card's left edge lies exactly on the centre line. From here on x offsets are
        // added to Centerx, and the name uses Centerx plus Textmove3.
        canvas.drawBitmap(ThirdCardpic, Centerx, TopCardAlign,null);
        if(Flag3){
            // Inside the right-half cards the player image is 35 dp in, the country 12, the club
            // 10, the position 43, and the stat columns 10 and 55 dp in.
            canvas.drawBitmap(ThirdPlayer, Centerx+toPxs(35), TopCardAlign + toPxs(21),null);
            canvas.drawBitmap(ThirdCountry, Centerx+toPxs(12), TopCardAlign + toPxs(55),null);
            canvas.drawBitmap(ThirdCardClub, Centerx+toPxs(10), TopCardAlign + toPxs(35),null);
            canvas.drawText(RT3,Centerx+toPxs(12),TopCardAlign + toPxs(30),ThirdPaintTag);
            canvas.drawText(Name3, Centerx+Textmove3,TopCardAlign + toPxs(86),ThirdNameTag);
            canvas.drawText(POS3, Centerx+toPxs(43),TopCardAlign + toPxs(135),ThirdPaintPOS);
            canvas.drawText(SHO3, Centerx+toPxs(10),TopCardAlign + toPxs(98),ThirdPaintBody);
            canvas.drawText(PAC3, Centerx+toPxs(55),TopCardAlign + toPxs(98),ThirdPaintBody);
            canvas.drawText(DRI3, Centerx+toPxs(10),TopCardAlign + toPxs(110),ThirdPaintBody);
            canvas.drawText(PAS3, Centerx+toPxs(55),TopCardAlign + toPxs(110),ThirdPaintBody);
            canvas.drawText(PHY3, Centerx+toPxs(10),TopCardAlign + toPxs(123),ThirdPaintBody);
            canvas.drawText(DEF3, Centerx+toPxs(55),TopCardAlign + toPxs(123),ThirdPaintBody);
        }

        // The fourth slot is 110 dp right of centre, and each of its offsets is the third card's
        // offset plus 110.
        canvas.drawBitmap(FourthCardpic, Centerx+toPxs(110), TopCardAlign,null);
        if(Flag4){
            canvas.drawBitmap(FourthPlayer, Centerx+toPxs(145), TopCardAlign + toPxs(21),null);
            canvas.drawBitmap(FourthCountry, Centerx+toPxs(122), TopCardAlign + toPxs(55),null);
            canvas.drawBitmap(FourthCardClub, Centerx+toPxs(120), TopCardAlign + toPxs(35),null);
            canvas.drawText(RT4,Centerx+toPxs(122),TopCardAlign + toPxs(30),FourthPaintTag);
            canvas.drawText(Name4, Centerx+Textmove4,TopCardAlign + toPxs(86),FourthNameTag);
            canvas.drawText(POS4, Centerx+toPxs(153),TopCardAlign + toPxs(135),FourthPaintPOS);
            canvas.drawText(SHO4, Centerx+toPxs(120),TopCardAlign + toPxs(98),FourthPaintBody);
            canvas.drawText(PAC4, Centerx+toPxs(165),TopCardAlign + toPxs(98),FourthPaintBody);
            canvas.drawText(DRI4, Centerx+toPxs(120),TopCardAlign + toPxs(110),FourthPaintBody);
            canvas.drawText(PAS4, Centerx+toPxs(165),TopCardAlign + toPxs(110),FourthPaintBody);
            canvas.drawText(PHY4, Centerx+toPxs(120),TopCardAlign + toPxs(123),FourthPaintBody);
            canvas.drawText(DEF4, Centerx+toPxs(165),TopCardAlign + toPxs(123),FourthPaintBody);
        }

        // The bottom-row cards use the same x positions as the top row, drawn at BottomCardAlign.
        // Their details are still measured from TopCardAlign plus about 155 dp more than the
        // top-row values, for example 86 + 155 = 241 for the name. Since 155 equals
        // BottomCardAlign minus TopCardAlign (165 - 10), each bottom card's inner layout matches
        // the card above it.
        canvas.drawBitmap(FifthCardpic, Centerx-toPxs(225), BottomCardAlign,null);
        if(Flag5){
            canvas.drawBitmap(FifthPlayer, Centerx-toPxs(190), TopCardAlign + toPxs(177),null);
            canvas.drawBitmap(FifthCountry, Centerx-toPxs(213), TopCardAlign + toPxs(210),null);
            canvas.drawBitmap(FifthCardClub, Centerx-toPxs(215), TopCardAlign + toPxs(190),null);
            canvas.drawText(RT5,Centerx-toPxs(213),TopCardAlign + toPxs(185),FifthPaintTag);
            canvas.drawText(Name5, Centerx-Textmove5,TopCardAlign + toPxs(241),FifthNameTag);
            canvas.drawText(POS5, Centerx-toPxs(185),TopCardAlign + toPxs(290),FifthPaintPOS);
            canvas.drawText(SHO5, Centerx-toPxs(215),TopCardAlign + toPxs(253),FifthPaintBody);
            canvas.drawText(PAC5, Centerx-toPxs(170),TopCardAlign + toPxs(253),FifthPaintBody);
            canvas.drawText(DRI5, Centerx-toPxs(215),TopCardAlign + toPxs(265),FifthPaintBody);
            canvas.drawText(PAS5, Centerx-toPxs(170),TopCardAlign + toPxs(265),FifthPaintBody);
            canvas.drawText(PHY5, Centerx-toPxs(215),TopCardAlign + toPxs(278),FifthPaintBody);
            canvas.drawText(DEF5, Centerx-toPxs(170),TopCardAlign + toPxs(278),FifthPaintBody);
        }

        // The sixth card mirrors the second, one row lower.
        canvas.drawBitmap(SixthCardpic, Centerx-toPxs(110), BottomCardAlign,null);
        if(Flag6){
            canvas.drawBitmap(SixthPlayer, Centerx-toPxs(75), TopCardAlign + toPxs(177),null);
            canvas.drawBitmap(SixthCountry, Centerx-toPxs(98), TopCardAlign + toPxs(210),null);
            canvas.drawBitmap(SixthCardClub, Centerx-toPxs(100), TopCardAlign + toPxs(190),null);
            canvas.drawText(RT6,Centerx-toPxs(98),TopCardAlign + toPxs(185),SixthPaintTag);
            canvas.drawText(Name6, Centerx-Textmove6,TopCardAlign + toPxs(241),SixthNameTag);
            canvas.drawText(POS6, Centerx-toPxs(69),TopCardAlign + toPxs(290),SixthPaintPOS);
            canvas.drawText(SHO6, Centerx-toPxs(100),TopCardAlign + toPxs(253),SixthPaintBody);
            canvas.drawText(PAC6, Centerx-toPxs(55),TopCardAlign + toPxs(253),SixthPaintBody);
            canvas.drawText(DRI6, Centerx-toPxs(100),TopCardAlign + toPxs(265),SixthPaintBody);
            canvas.drawText(PAS6, Centerx-toPxs(55),TopCardAlign + toPxs(265),SixthPaintBody);
            canvas.drawText(PHY6, Centerx-toPxs(100),TopCardAlign + toPxs(278),SixthPaintBody);
            canvas.drawText(DEF6, Centerx-toPxs(55),TopCardAlign + toPxs(278),SixthPaintBody);
        }

        // The seventh card starts on the centre line like the third, one row lower.
        canvas.drawBitmap(SeventhCardpic, Centerx, BottomCardAlign,null);
        if(Flag7){
            canvas.drawBitmap(SeventhPlayer, Centerx+toPxs(35), TopCardAlign + toPxs(177),null);
            canvas.drawBitmap(SeventhCountry, Centerx+toPxs(12), TopCardAlign + toPxs(210),null);
            canvas.drawBitmap(SeventhCardClub, Centerx+toPxs(10), TopCardAlign + toPxs(190),null);
            canvas.drawText(RT7,Centerx+toPxs(12),TopCardAlign + toPxs(185),SeventhPaintTag);
            canvas.drawText(Name7, Centerx+Textmove7,TopCardAlign + toPxs(241),SeventhNameTag);
            canvas.drawText(POS7, Centerx+toPxs(43),TopCardAlign + toPxs(290),SeventhPaintPOS);
            canvas.drawText(SHO7, Centerx+toPxs(10),TopCardAlign + toPxs(253),SeventhPaintBody);
            canvas.drawText(PAC7, Centerx+toPxs(55),TopCardAlign + toPxs(253),SeventhPaintBody);
            canvas.drawText(DRI7, Centerx+toPxs(10),TopCardAlign + toPxs(265),SeventhPaintBody);
            canvas.drawText(PAS7, Centerx+toPxs(55),TopCardAlign + toPxs(265),SeventhPaintBody);
            canvas.drawText(PHY7, Centerx+toPxs(10),TopCardAlign + toPxs(278),SeventhPaintBody);
            canvas.drawText(DEF7, Centerx+toPxs(55),TopCardAlign + toPxs(278),SeventhPaintBody);
        }
        // The eighth card mirrors the fourth, one row lower, using its Eight and Eighth paints.
        canvas.drawBitmap(EighthCardpic, Centerx+toPxs(110), BottomCardAlign,null);
        if(Flag8){
            canvas.drawBitmap(EighthPlayer, Centerx+toPxs(145), TopCardAlign + toPxs(177),null);
            canvas.drawBitmap(EighthCountry, Centerx+toPxs(122), TopCardAlign + toPxs(210),null);
            canvas.drawBitmap(EighthCardClub, Centerx+toPxs(120), TopCardAlign + toPxs(190),null);
            canvas.drawText(RT8,Centerx+toPxs(122),TopCardAlign + toPxs(185),EightPaintTag);
            canvas.drawText(Name8, Centerx+Textmove8,TopCardAlign + toPxs(241),EightNameTag);
            canvas.drawText(POS8, Centerx+toPxs(153),TopCardAlign + toPxs(290),EightPaintPOS);
            canvas.drawText(SHO8, Centerx+toPxs(120),TopCardAlign + toPxs(253),EighthPaintBody);
            canvas.drawText(PAC8, Centerx+toPxs(165),TopCardAlign + toPxs(253),EighthPaintBody);
            canvas.drawText(DRI8, Centerx+toPxs(120),TopCardAlign + toPxs(265),EighthPaintBody);
            canvas.drawText(PAS8, Centerx+toPxs(165),TopCardAlign + toPxs(265),EighthPaintBody);
            canvas.drawText(PHY8, Centerx+toPxs(120),TopCardAlign + toPxs(278),EighthPaintBody);
            canvas.drawText(DEF8, Centerx+toPxs(165),TopCardAlign + toPxs(278),EighthPaintBody);
        }
    }
    /**
     * Converts dp to pixels by multiplying by the display density and casting to int, which
     * truncates. For example, 15 dp at density 2.625 is 39.375, which becomes 39. Because each
     * call truncates on its own, a sum such as TopCardAlign plus toPxs(21) can differ by a pixel
     * from converting the total at once.
     */
    private int toPxs(int dps) {
        final float scale = PacksViewSave.this.getResources().getDisplayMetrics().density;
        return (int) (dps * scale);
    }
    /**
     * Resolves each slot's four drawable names to ids with Resources.getIdentifier in the app's
     * own package; a name with no matching drawable gives 0. It runs at the start of every onDraw,
     * so the decode steps that follow read the current ids.
     */
    private  void lookUpDrawableIds(){
        // The four lookups for a slot repeat per card in the same order: card picture, player,
        // country, club.
        Card1 = cto.getResources().getIdentifier(Cd1, "drawable", cto.getPackageName());
        Player1 = cto.getResources().getIdentifier(PL1, "drawable", cto.getPackageName());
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
}
