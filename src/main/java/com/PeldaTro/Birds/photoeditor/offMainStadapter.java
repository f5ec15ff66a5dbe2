/*
 * Declares a class with no fields or methods.
 */
package com.PeldaTro.Birds.photoeditor;

public class offMainStadapter {
}
