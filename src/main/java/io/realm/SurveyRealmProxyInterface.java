/*
 * Declares the accessor contract for a survey record as realmGet$/realmSet$ pairs of matching
 * types. Its questions are held as a RealmList of SurveyQuestion, and its featured image is a
 * single Image reference.
 */
package io.realm;

import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.model.SurveyQuestion;

public interface SurveyRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$anonymous();
    public void realmSet$anonymous(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$closingText();
    public void realmSet$closingText(String value);
    public Image realmGet$featuredImage();
    public void realmSet$featuredImage(Image value);
    /**
     * This flag is separate from anonymous, and the two booleans are read and written
     * independently.
     */
    public boolean realmGet$allowAnonymous();
    public void realmSet$allowAnonymous(boolean value);
    public long realmGet$dateTimestamp();
    public void realmSet$dateTimestamp(long value);
    public RealmList<SurveyQuestion> realmGet$questions();
    public void realmSet$questions(RealmList<SurveyQuestion> value);
}
