/*
 * Menu screen with a message label on top and two stacked buttons. Replay starts level 1 through
 * ReplayListener and Home returns to the main menu through HomeListener, and both get this screen
 * so they can dispose it.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.assets.AssetLoader;

public class ComingSoonScreen extends BaseScreen {


    public ComingSoonScreen(BounceBallGame game,AdController platform) {
        super(game);


        Actor replay = new TextButton("Replay",AssetLoader.skin);

        replay.addListener(new ReplayListener(this,game,platform));
        Actor home = new TextButton("Home", AssetLoader.skin);
        home.addListener(new HomeListener(this,game,platform));


        topTable.add(new Label("Game under development wait for more level coming soon", AssetLoader.skin, "stext")).expandX().center();
        // expandY on both rows splits the centre table's spare height between Replay and Home.
        centerTable.add(replay).expandY();
        centerTable.row();
        centerTable.add(home).expandY();


    }
}
