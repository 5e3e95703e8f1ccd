/*
 * A view animation that spins its view one full turn about the vertical axis through its centre,
 * using a Camera for the 3D rotation.
 */
package com.seldeno.dialog;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 此类是一个旋转的动画，主要用于网络请求数据时的加载动画。（动画为自定义的动画）
 */
public class RotateAnimation2 extends Animation {
    int pivotX;
    int pivotY;
    Camera camera = new Camera();

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        // At interpolatedTime 0.25 the view is turned 90 degrees and seen edge-on; the two
        // translations move the turn's origin to the pivot.
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2;
        // The pivot is the centre of the view. A 100x60 view turns about (50, 30).
        pivotY = height / 2;
    }
}
