package com.dranelio.os10.model;

/** The home screen's page-turn effects; a stored effect is its position here. */
public class Effects {

    /**
     * The two arrays run in parallel: subLabels[i] describes labels[i].
     */
    private static final String[] labels = {"Slide", "Cube", "Fade", "Zoom"};
    private static final String[] subLabels = {"Side by side", "Turn a cube", "Cross-fade", "Shrink and grow"};

    /**
     * index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getLabel(int index) {
        return labels[index];
    }

    public static String[] getLabels() {
        return labels;
    }

    public static String[] getSubLabels() {
        return subLabels;
    }
}
