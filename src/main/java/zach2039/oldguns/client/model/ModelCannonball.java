package zach2039.oldguns.client.model;

/**
 * The bullet model's box at 4 by 4 by 4. The artillery shot renderers draw it at scale 1, a quarter
 * block across.
 */
public class ModelCannonball extends ModelBullet {

    public ModelCannonball() {
        super(4);
    }
}
