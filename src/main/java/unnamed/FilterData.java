package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

/**
 * The filter screen's tables. groupThumbnails has one entry per group row: Original, Story,
 * Street, Food, Natural, Classic, Vintage, Lomo, Film. itemThumbnails and itemFiles have a row
 * for each group but Original, and their items line up: each file is a curve file under
 * assets/filter/.
 */
public final class FilterData {
    public static Integer[] groupThumbnails = {R.drawable.filter_original, R.drawable.filter_story, R.drawable.filter_street, R.drawable.filter_food, R.drawable.filter_natural, R.drawable.filter_classic, R.drawable.filter_vintage, R.drawable.filter_lomo, R.drawable.filter_film};

    public static Integer[][] itemThumbnails = {
            {R.drawable.filter_story1, R.drawable.filter_story2, R.drawable.filter_story3},
            {R.drawable.filter_street1, R.drawable.filter_street2, R.drawable.filter_street3},
            {R.drawable.filter_food1, R.drawable.filter_food2, R.drawable.filter_food3},
            {R.drawable.filter_natural1, R.drawable.filter_natural2, R.drawable.filter_natural3},
            {R.drawable.filter_classic1, R.drawable.filter_classic2, R.drawable.filter_classic3},
            {R.drawable.filter_vintage1, R.drawable.filter_vintage2, R.drawable.filter_vintage3},
            {R.drawable.filter_lomo1, R.drawable.filter_lomo2, R.drawable.filter_lomo3},
            {R.drawable.filter_film1, R.drawable.filter_film2, R.drawable.filter_film3}
    };

    public static String[][] itemFiles = {
            {"story1.acv", "story2.acv", "story3.acv"},
            {"street1.acv", "street2.acv", "street3.acv"},
            {"food1.acv", "food2.acv", "food3.acv"},
            {"natural1.acv", "natural2.acv", "natural3.acv"},
            {"classic1.acv", "classic2.acv", "classic3.acv"},
            {"vintage1.acv", "vintage2.acv", "vintage3.acv"},
            {"lomo1.acv", "lomo2.acv", "lomo3.acv"},
            {"film1.acv", "film2.acv", "film3.acv"}
    };

    private FilterData() {
    }
}
