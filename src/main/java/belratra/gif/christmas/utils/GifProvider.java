package belratra.gif.christmas.utils;

import belratra.gif.christmas.R;

import java.util.ArrayList;

/**
 * Provides the drawable resource ids of the GIFs that the grid shows, in display order.
 */
public class GifProvider {

    /**
     * Change the list of gif ids
     * this contains the list of images which will be displayed
     */
    public static ArrayList<Integer> getGifIds(){
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        arrayList.add(R.drawable.gif1);
        arrayList.add(R.drawable.gif2);
        arrayList.add(R.drawable.gif3);
        arrayList.add(R.drawable.gif4);
        arrayList.add(R.drawable.gif5);
        arrayList.add(R.drawable.gif6);
        arrayList.add(R.drawable.gif7);
        arrayList.add(R.drawable.gif8);
        arrayList.add(R.drawable.gif9);
        arrayList.add(R.drawable.gif10);
        arrayList.add(R.drawable.gif11);
        arrayList.add(R.drawable.gif12);
        arrayList.add(R.drawable.gif13);
        arrayList.add(R.drawable.gif14);
        arrayList.add(R.drawable.gif15);
        arrayList.add(R.drawable.gif16);
        arrayList.add(R.drawable.gif17);
        arrayList.add(R.drawable.gif18);
        arrayList.add(R.drawable.gif19);
        arrayList.add(R.drawable.gif20);
        arrayList.add(R.drawable.gif21);
        arrayList.add(R.drawable.gif22);
        arrayList.add(R.drawable.gif23);
        arrayList.add(R.drawable.gif24);
        arrayList.add(R.drawable.gif25);
        arrayList.add(R.drawable.gif26);
        arrayList.add(R.drawable.gif27);
        arrayList.add(R.drawable.gif28);
        arrayList.add(R.drawable.gif29);
        arrayList.add(R.drawable.gif30);
        arrayList.add(R.drawable.gif31);
        arrayList.add(R.drawable.gif32);
        arrayList.add(R.drawable.gif33);
        arrayList.add(R.drawable.gif34);
        arrayList.add(R.drawable.gif35);
        arrayList.add(R.drawable.gif36);
        arrayList.add(R.drawable.gif37);
        arrayList.add(R.drawable.gif38);
        arrayList.add(R.drawable.gif39);
        arrayList.add(R.drawable.gif40);
        arrayList.add(R.drawable.gif41);
        arrayList.add(R.drawable.gif42);
        arrayList.add(R.drawable.gif43);
        arrayList.add(R.drawable.gif44);
        arrayList.add(R.drawable.gif45);
        arrayList.add(R.drawable.gif46);
        arrayList.add(R.drawable.gif47);
        arrayList.add(R.drawable.gif48);
        arrayList.add(R.drawable.gif49);
        arrayList.add(R.drawable.gif50);
        return arrayList;
    }
}
