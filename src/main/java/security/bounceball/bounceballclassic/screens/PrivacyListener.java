/*
 * Click handler for the main menu's privacy icon; it forwards each click to
 * platform.openPrivacyPolicy.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PrivacyListener extends ClickListener {
    final MainMenuScreen owner;

    PrivacyListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.platform.openPrivacyPolicy();
    }
}
