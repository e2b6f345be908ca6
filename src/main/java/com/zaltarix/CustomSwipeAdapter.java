/*
 * Supplies a swipeable pager with one page per entry of the drawable id array, each page built
 * from a layout that holds one ImageView. The pager reads getCount for the number of pages. It
 * calls instantiateItem to build and attach the view for a position it needs, and destroyItem to
 * detach that view once the page is dropped. The page's view doubles as the key object that
 * instantiateItem returns, so destroyItem can cast it straight back and isViewFromObject can match
 * it by identity. The id array is the only data source: its order is the page order and its length
 * is the page count. The context given to the constructor is kept and used each time a page is
 * built.
 */
package com.zaltarix;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager adapter that shows one full-page image per position, using drawable ids listed in
 * image_resources. Each page is a swipe_layout view holding one ImageView.
 */
public class CustomSwipeAdapter extends PagerAdapter {

    /**
     * Position n shows image_resources[n], so inserting, removing or reordering an entry shifts
     * every later page by the same amount. For example, removing the entry at index 1 makes the
     * former index 2 appear second. The field is public and not final, so other code can replace
     * it or write into it. If its length changes after the pager has read getCount,
     * notifyDataSetChanged must be called so the pager reads the new count. Each entry is an int
     * id generated for a drawable resource, so naming a drawable that does not exist fails the
     * build rather than the page.
     */
    public int[] image_resources = {
            R.drawable.edhk001, R.drawable.edhakmenalbk01, R.drawable.edhakmenalbk02,
            R.drawable.edhakmenalbk04, R.drawable.edhakmenalbk05, R.drawable.edhakmenalbk06, R.drawable.edhakmenalbk07,
            R.drawable.edhakmenalbk08, R.drawable.edhakmenalbk09, R.drawable.edhakmenalbk10,
            R.drawable.edhakmenalbk14, R.drawable.edhakmenalbk15, R.drawable.edhakmenalbk16, R.drawable.edhakmenalbk17,
            R.drawable.edhakmenalbk18, R.drawable.edhakmenalbk19, R.drawable.edhakmenalbk20, R.drawable.edhakmenalbk21,
            R.drawable.edhakmenalbk22, R.drawable.edhakmenalbk23, R.drawable.edhakmenalbk24, R.drawable.edhakmenalbk25,
            R.drawable.edhakmenalbk26, R.drawable.edhakmenalbk27, R.drawable.edhakmenalbk28, R.drawable.edhakmenalbk29,
            R.drawable.edhakmenalbk30, R.drawable.edhakmenalbk31, R.drawable.edhakmenalbk32,
            R.drawable.edhakmenalbk34, R.drawable.edhakmenalbk35, R.drawable.edhakmenalbk36, R.drawable.edhakmenalbk37,
            R.drawable.edhakmenalbk38, R.drawable.edhakmenalbk39, R.drawable.edhakmenalbk40, R.drawable.edhakmenalbk41,
            R.drawable.edhakmenalbk42, R.drawable.edhakmenalbk43, R.drawable.edhakmenalbk44, R.drawable.edhakmenalbk45,
            R.drawable.edhakmenalbk46, R.drawable.edhakmenalbk47, R.drawable.edhakmenalbk48, R.drawable.edhakmenalbk49,
            R.drawable.edhakmenalbk50, R.drawable.edhakmenalbk51, R.drawable.edhakmenalbk52, R.drawable.edhakmenalbk53,
            R.drawable.edhakmenalbk54, R.drawable.edhakmenalbk55, R.drawable.edhakmenalbk56, R.drawable.edhakmenalbk57,
            R.drawable.edhk169, R.drawable.edhk170, R.drawable.edhk171, R.drawable.edhk172,
            R.drawable.edhk173, R.drawable.edhk174, R.drawable.edhk175, R.drawable.edhk176,
            R.drawable.edhk178, R.drawable.edhk179, R.drawable.edhk180, R.drawable.edhk181,
            R.drawable.edhk182, R.drawable.edhk183, R.drawable.edhk184, R.drawable.edhk185,
            R.drawable.edhk186, R.drawable.edhk187, R.drawable.edhk188, R.drawable.edhk189,
            R.drawable.edhk190, R.drawable.edhk191, R.drawable.edhk192, R.drawable.edhk193,
            R.drawable.edhk194, R.drawable.edhk195, R.drawable.edhk196, R.drawable.edhk197,
            R.drawable.edhk198, R.drawable.edhk199, R.drawable.edhk200, R.drawable.edhk201,
            R.drawable.edhk202, R.drawable.edhk203, R.drawable.edhk204, R.drawable.edhk205,
            R.drawable.edhk206, R.drawable.edhk207, R.drawable.edhk208, R.drawable.edhk209,
            R.drawable.edhk210, R.drawable.edhk211, R.drawable.edhk212, R.drawable.edhk213,
            R.drawable.edhk214, R.drawable.edhk215, R.drawable.edhk216, R.drawable.edhk217,
            R.drawable.edhk218, R.drawable.edhk219, R.drawable.edhk220, R.drawable.edhk221,
            R.drawable.edhk002, R.drawable.edhk004, R.drawable.edhk005, R.drawable.edhk006,
            R.drawable.edhk007, R.drawable.edhk008, R.drawable.edhk009, R.drawable.edhk010,
            R.drawable.edhk014, R.drawable.edhk015, R.drawable.edhk016, R.drawable.edhk017,
            R.drawable.edhk018, R.drawable.edhk019, R.drawable.edhk020, R.drawable.edhk021,
            R.drawable.edhk022, R.drawable.edhk023, R.drawable.edhk024, R.drawable.edhk025,
            R.drawable.edhk026, R.drawable.edhk027, R.drawable.edhk028, R.drawable.edhk029,
            R.drawable.edhk030, R.drawable.edhk031, R.drawable.edhk032,
            R.drawable.edhk034, R.drawable.edhk035, R.drawable.edhk036, R.drawable.edhk037,
            R.drawable.edhk038, R.drawable.edhk039, R.drawable.edhk040, R.drawable.edhk041,
            R.drawable.edhk042, R.drawable.edhk043, R.drawable.edhk044, R.drawable.edhk045,
            R.drawable.edhk046, R.drawable.edhk047, R.drawable.edhk048, R.drawable.edhk049,
            R.drawable.edhk050, R.drawable.edhk051, R.drawable.edhk052, R.drawable.edhk053,
            R.drawable.edhk054, R.drawable.edhk055, R.drawable.edhk056, R.drawable.edhk057,
            R.drawable.edhk058, R.drawable.edhk059, R.drawable.edhk060, R.drawable.edhk061,
            R.drawable.edhk062, R.drawable.edhk063, R.drawable.edhk064, R.drawable.edhk065,
            R.drawable.edhk066, R.drawable.edhk067, R.drawable.edhk068, R.drawable.edhk069,
            R.drawable.edhk070, R.drawable.edhk071, R.drawable.edhk072, R.drawable.edhk073,
            R.drawable.edhk074, R.drawable.edhk075, R.drawable.edhk076, R.drawable.edhk077,
            R.drawable.edhk078, R.drawable.edhk079, R.drawable.edhk080, R.drawable.edhk081,
            R.drawable.edhk082, R.drawable.edhk083, R.drawable.edhk084, R.drawable.edhk085,
            R.drawable.edhk086, R.drawable.edhk087, R.drawable.edhk088, R.drawable.edhk089,
            R.drawable.edhk090, R.drawable.edhk091, R.drawable.edhk092, R.drawable.edhk093,
            R.drawable.edhk094, R.drawable.edhk095, R.drawable.edhk096, R.drawable.edhk097,
            R.drawable.edhk098, R.drawable.edhk099, R.drawable.edhk100, R.drawable.edhk101,
            R.drawable.edhk102, R.drawable.edhk103, R.drawable.edhk104, R.drawable.edhk105,
            R.drawable.edhk106, R.drawable.edhk107, R.drawable.edhk108, R.drawable.edhk109,
            R.drawable.edhk110, R.drawable.edhk111, R.drawable.edhk112, R.drawable.edhk113,
            R.drawable.edhk114, R.drawable.edhk115, R.drawable.edhk116, R.drawable.edhk117,
            R.drawable.edhk118, R.drawable.edhk119, R.drawable.edhk120, R.drawable.edhk121,
            R.drawable.edhk122, R.drawable.edhk123, R.drawable.edhk124, R.drawable.edhk125,
            R.drawable.edhk126, R.drawable.edhk127, R.drawable.edhk128, R.drawable.edhk129,
            R.drawable.edhk130, R.drawable.edhk131, R.drawable.edhk132, R.drawable.edhk133,
            R.drawable.edhk134, R.drawable.edhk135, R.drawable.edhk136, R.drawable.edhk137,
            R.drawable.edhk138, R.drawable.edhk139, R.drawable.edhk140, R.drawable.edhk141,
            R.drawable.edhk142, R.drawable.edhk143, R.drawable.edhk144, R.drawable.edhk145,
            R.drawable.edhk146, R.drawable.edhk147, R.drawable.edhk148, R.drawable.edhk149,
            R.drawable.edhk150, R.drawable.edhk152,
            R.drawable.edhk153, R.drawable.edhk154, R.drawable.edhk155, R.drawable.edhk156,
            R.drawable.edhk157, R.drawable.edhk158, R.drawable.edhk159, R.drawable.edhk160,
            R.drawable.edhk161, R.drawable.edhk162, R.drawable.edhk163, R.drawable.edhk164,
            R.drawable.edhk165, R.drawable.edhk166, R.drawable.edhk167, R.drawable.edhk168,
            R.drawable.edhk222, R.drawable.edhk223, R.drawable.edhk224, R.drawable.edhk225,
            R.drawable.edhk226, R.drawable.edhk227, R.drawable.edhk228, R.drawable.edhk229,
            R.drawable.edhk230, R.drawable.edhk231, R.drawable.edhk232, R.drawable.edhk233,
            R.drawable.edhk234, R.drawable.edhk235, R.drawable.edhk236, R.drawable.edhk237,
            R.drawable.edhk238, R.drawable.edhk239, R.drawable.edhk240, R.drawable.edhk241,
            R.drawable.edhk242, R.drawable.edhk243, R.drawable.edhk244, R.drawable.edhk245,
            R.drawable.edhk246, R.drawable.edhk247, R.drawable.edhk248, R.drawable.edhk249,
            R.drawable.edhk250, R.drawable.edhk251, R.drawable.edhk252, R.drawable.edhk253,
            R.drawable.edhk254, R.drawable.edhk255, R.drawable.edhk256, R.drawable.edhk257,
            R.drawable.edhk258, R.drawable.edhk259, R.drawable.edhk260, R.drawable.edhk261,
            R.drawable.edhk262, R.drawable.edhk263, R.drawable.edhk264, R.drawable.edhk265,
            R.drawable.edhk266, R.drawable.edhk267, R.drawable.edhk268, R.drawable.edhk269,
            R.drawable.edhk270, R.drawable.edhk271, R.drawable.edhk272, R.drawable.edhk273,
            R.drawable.edhk274, R.drawable.edhk275, R.drawable.edhk276, R.drawable.edhk277,
            R.drawable.edhk278, R.drawable.edhk279, R.drawable.edhk280, R.drawable.edhk281,
            R.drawable.edhk282, R.drawable.edhk283, R.drawable.edhk284, R.drawable.edhk285,
            R.drawable.edhk286, R.drawable.edhk287, R.drawable.edhk288, R.drawable.edhk289,
            R.drawable.edhk290, R.drawable.edhk291, R.drawable.edhk292, R.drawable.edhk293,
            R.drawable.edhk294, R.drawable.edhk295, R.drawable.edhk296, R.drawable.edhk297,
            R.drawable.edhk298, R.drawable.edhk299, R.drawable.edhk300, R.drawable.edhk301,
            R.drawable.edhk302, R.drawable.edhk303, R.drawable.edhk304, R.drawable.edhk305,
            R.drawable.edhk306, R.drawable.edhk307, R.drawable.edhk308, R.drawable.edhk309,
            R.drawable.edhk310, R.drawable.edhk311, R.drawable.edhk312, R.drawable.edhk313,
            R.drawable.edhk314, R.drawable.edhk315, R.drawable.edhk316, R.drawable.edhk317,
            R.drawable.edhk318, R.drawable.edhk319, R.drawable.edhk320,
            R.drawable.edhk322, R.drawable.edhk323, R.drawable.edhk325, R.drawable.edhk326,
            R.drawable.edhk327, R.drawable.edhk328, R.drawable.edhk329, R.drawable.edhk330,
            R.drawable.edhk331, R.drawable.edhk332, R.drawable.edhk333, R.drawable.edhk334,
            R.drawable.edhk335, R.drawable.edhk336, R.drawable.edhk337, R.drawable.edhk338,
            R.drawable.edhk342, R.drawable.edhk343, R.drawable.edhk345, R.drawable.edhk346,
            R.drawable.edhk347, R.drawable.edhk348, R.drawable.edhk349, R.drawable.edhk350,
            R.drawable.edhk351, R.drawable.edhk352, R.drawable.edhk353, R.drawable.edhk354,
            R.drawable.edhk355, R.drawable.edhk356, R.drawable.edhk357, R.drawable.edhk358,
            R.drawable.edhk359, R.drawable.edhk360, R.drawable.edhk361, R.drawable.edhk362,
            R.drawable.edhk363, R.drawable.edhk364, R.drawable.edhk365, R.drawable.edhk366,
            R.drawable.edhk367, R.drawable.edhk368, R.drawable.edhk369, R.drawable.edhk370,
            R.drawable.edhk372,
            R.drawable.edhk374, R.drawable.edhk375, R.drawable.edhk376, R.drawable.edhk377,
            R.drawable.edhk378, R.drawable.edhk379, R.drawable.edhk380, R.drawable.edhk381,
            R.drawable.edhk382, R.drawable.edhk383,
            R.drawable.edhk386, R.drawable.edhk387, R.drawable.edhk388, R.drawable.edhk389,
            R.drawable.edhk391, R.drawable.edhk392, R.drawable.edhk393, R.drawable.edhk394,
            R.drawable.edhk395, R.drawable.edhk396, R.drawable.edhk397, R.drawable.edhk398,
            R.drawable.edhk399, R.drawable.edhk400, R.drawable.edhk401, R.drawable.edhk402,
            R.drawable.edhk404, R.drawable.edhk405, R.drawable.edhk406, R.drawable.edhk407,
            R.drawable.edhk408, R.drawable.edhk409, R.drawable.edhk410, R.drawable.edhk411,
            R.drawable.edhk412, R.drawable.edhk413, R.drawable.edhk414, R.drawable.edhk415,
            R.drawable.edhk418,
            R.drawable.edhk421, R.drawable.edhk422, R.drawable.edhk423, R.drawable.edhk426,
            R.drawable.edhk428, R.drawable.edhk429, R.drawable.edhk430, R.drawable.edhk431,
            R.drawable.edhk432, R.drawable.edhk433, R.drawable.edhk434, R.drawable.edhk435,
            R.drawable.edhk437, R.drawable.edhk438, R.drawable.edhk439, R.drawable.edhk440,
            R.drawable.edhk441, R.drawable.edhk442, R.drawable.edhk443, R.drawable.edhk444,
            R.drawable.edhk446, R.drawable.edhk447, R.drawable.edhk448,
            R.drawable.edhk453,
            R.drawable.edhk454, R.drawable.edhk455, R.drawable.edhk456, R.drawable.edhk457,
            R.drawable.edhk458, R.drawable.edhk459, R.drawable.edhk460, R.drawable.edhk461,
            R.drawable.edhk462, R.drawable.edhk463, R.drawable.edhk464,
            R.drawable.edhk465, R.drawable.edhk466, R.drawable.edhk467, R.drawable.edhk468,
            R.drawable.edhk469, R.drawable.edhk470, R.drawable.edhk471, R.drawable.edhk472,
            R.drawable.edhk473, R.drawable.edhk474, R.drawable.edhk475, R.drawable.edhk476,
            R.drawable.edhk478, R.drawable.edhk479, R.drawable.edhk480, R.drawable.edhk481,
            R.drawable.edhk482, R.drawable.edhk483, R.drawable.edhk484, R.drawable.edhk485,
            R.drawable.edhk486, R.drawable.edhk487, R.drawable.edhk488,
            R.drawable.edhk489, R.drawable.edhk490};

    /**
     * Set only by the constructor and read only in instantiateItem to obtain the layout inflater.
     * It must not be null, or building the first page throws NullPointerException.
     */
    private Context ctx;
    /**
     * Reassigned on every instantiateItem call rather than once in the constructor, so it stays
     * null until the first page is built. No other method reads it.
     */
    private LayoutInflater inflater;

    /**
     * Only stores the context. No inflation or image loading happens here, so constructing the
     * adapter does no view work, even with a long id array.
     */
    public CustomSwipeAdapter(Context context)
    {
        ctx = context;
    }

    /**
     * The pager uses this count to bound the positions it passes to instantiateItem and
     * destroyItem.
     */
    @Override
    public int getCount() {
        // An array of three ids gives positions 0, 1 and 2. An empty array gives zero pages, and
        // then instantiateItem is never called.
        return image_resources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's own view as its object, so the two are matched by
        // identity.
        return view == object;
    }

    /**
     * The object is whatever instantiateItem returned for this position, which is always the
     * inflated page view, so the cast to View holds. The position argument is not needed because
     * the view alone identifies the page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView done in instantiateItem. Without this removal, pages the pager has
        // let go of would stay attached to the container, and the child count would grow as the
        // user swipes.
        container.removeView((View)object);
    }

    /**
     * Builds a fresh view on every call with no reuse of views that destroyItem removed, so
     * swiping back to a page inflates its layout and loads its image again.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fetches the inflater from the context's system service each time. Any context that can
        // supply LAYOUT_INFLATER_SERVICE works here.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the container with attachToRoot false lets the inflated root take layout params
        // suited to the container without adding it yet. Passing true would attach the page here
        // and return the container instead of the page. The later lookup, the addView and the
        // returned key would then all act on the container.
        View item_view = inflater.inflate(R.layout.swipe_layout, container, false);
        // This returns null if swipe_layout has no view with this id, and the next line then
        // throws NullPointerException. The view with that id must be an ImageView, or the
        // assignment fails.
        ImageView pView = item_view.findViewById(R.id.imageView);

        // The pager asks only for positions below getCount, so position always indexes the array.
        // For example, position 2 shows the third id. setImageResource loads the drawable on this
        // call, before the page is attached.
        pView.setImageResource(image_resources[position]);

        // PagerAdapter leaves attaching to the adapter, so the page is not shown unless it is
        // added here. This must pair with the removeView in destroyItem, so each page view is in
        // the container at most once.
        container.addView(item_view);
        // Returning the view itself as the key is what lets destroyItem cast it back to a View and
        // isViewFromObject compare it with ==. Returning any other object would break both
        // methods.
        return  item_view;
    }
}
