package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
