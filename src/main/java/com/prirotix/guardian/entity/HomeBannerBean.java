package com.prirotix.guardian.entity;

import java.io.Serializable;

/**
 * One banner of the home screen, the element of MainViewModel's banner list. The code reads no
 * field of it: the home shows the three banner images that MainActivity sets itself.
 */
public class HomeBannerBean implements Serializable {
}
