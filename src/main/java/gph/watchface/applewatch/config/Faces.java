/*
 * Holds one selectable watch face: a display name plus four drawable resource ids for its preview
 * image, hour hand, minute hand and background. getList builds the fixed catalogue from parallel
 * arrays, and ThemeAdapter reads that list by row position to show each preview and name.
 */
package gph.watchface.applewatch.config;

import gph.watchface.applewatch.R;

import java.util.ArrayList;
import java.util.List;

public class Faces {
    String name;
    public int imgid;
    int hourhand;
    int minutehand;
    int bgimg;

    public Faces(String name, int imgid, int hourhand, int minutehand, int bgimg) {
        this.name = name;
        this.imgid = imgid;
        this.hourhand = hourhand;
        this.minutehand = minutehand;
        this.bgimg = bgimg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public String getName() {
        return name;
    }

    public int getImgid() {
        return imgid;
    }

    public int getHourhand() {
        return hourhand;
    }

    public int getMinutehand() {
        return minutehand;
    }

    public int getBgimg() {
        return bgimg;
    }

    /**
     * Index i across the five arrays describes one face, so index 0 pairs "Graphic Black" with the
     * first entry of every array.
     */
    public static List<Faces> getList() {
        List<Faces> facesList = new ArrayList<Faces>();
        String[] name = {"Graphic Black", "Graphic White"};
        int[] imgid = {R.drawable.tuwen_black, R.drawable.tuwen_white};
        int[] hourhand = {R.drawable.hour_aw_hand, R.drawable.hour_aw_hand_bl};
        int[] minutehand = {R.drawable.minute_aw_hand, R.drawable.minute_aw_hand_bl};
        int[] bgimg = {R.drawable.bg_test8, R.drawable.bg_test9};

        // The loop runs to name.length, so every other array needs at least as many entries or the
        // constructor call throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < name.length; i++) {
            facesList.add(new Faces(name[i], imgid[i], hourhand[i], minutehand[i], bgimg[i]));
        }
        return facesList;
    }

}
