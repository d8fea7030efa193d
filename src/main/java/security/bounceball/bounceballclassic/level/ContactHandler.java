/*
 * Box2D contact listener that turns fixture collisions into calls on game body objects. For each
 * contact it ORs both fixtures' category bits to identify the pair. It then uses getOtherFixture
 * to pick the non-player side and casts that fixture's user data to the body class matching the
 * category. Only begin and end events act; water gets both enter and exit.
 */
package security.bounceball.bounceballclassic.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import security.bounceball.bounceballclassic.body.BoostBody;
import security.bounceball.bounceballclassic.body.BonusBody;
import security.bounceball.bounceballclassic.body.CheckpointBody;
import security.bounceball.bounceballclassic.body.EllipseBody;
import security.bounceball.bounceballclassic.body.ItemBody;
import security.bounceball.bounceballclassic.body.RingBody;
import security.bounceball.bounceballclassic.body.SwitchBody;
import security.bounceball.bounceballclassic.body.WaterBody;

public class ContactHandler implements ContactListener {

    // returns the fixture of the contact whose category bits equal the given category
    public Fixture getOtherFixture(Contact contact, short category) {
        Fixture fixtureA = contact.getFixtureA();

        return fixtureA.getFilterData().categoryBits != category ? contact.getFixtureB() : fixtureA;
    }

    @Override
    public void beginContact(Contact contact) {

        // Every case below is category 4 combined with one other bit, such as 36 = 4 | 32 or 132 =
        // 4 | 128. The fixture carrying the other bit must hold user data of the cast type. Two
        // fixtures sharing one category produce a single bit and fall to default.
        int collisionDefinition = contact.getFixtureA().getFilterData().categoryBits |
                contact.getFixtureB().getFilterData().categoryBits;

        switch (collisionDefinition) {

            case 36:
                ((EllipseBody) getOtherFixture(contact, (short) 32).getUserData()).onContact();
                break;
            case 20:
                ((SwitchBody) getOtherFixture(contact, (short) 16).getUserData()).onContact();
                break;
            case 6:
                ((RingBody) getOtherFixture(contact, (short) 2).getUserData()).collect();
                break;
            case 132:
                ((WaterBody) getOtherFixture(contact, (short) 128).getUserData()).onEnter();
                break;
            case 12:
                ((ItemBody) getOtherFixture(contact, (short) 8).getUserData()).onContact();
                break;
            case 260:
                ((CheckpointBody) getOtherFixture
                        (contact, (short) 256).getUserData()).onContact();
                break;
            case 516:
                ((BonusBody) getOtherFixture(contact, (short) 512).getUserData()).onContact();
                // Logs tag "cc" with "mbig" each time a bonus contact begins; the boost case below
                // does the same with "msmall".
                Gdx.app.log("cc", "mbig");
                break;
            case 1028:
                ((BoostBody) getOtherFixture(contact, (short) 1024).getUserData()).onContact();
                Gdx.app.log("cc", "msmall");
                break;
            // Pairs not listed, including category 4 against itself, are ignored.
            default:
                break;
        }
    }

    @Override
    public void endContact(Contact contact) {

        int collisionDefinition = contact.getFixtureA().getFilterData().categoryBits |
                contact.getFixtureB().getFilterData().categoryBits;

        // Only water has an exit handler, matching the onEnter call in beginContact so the water
        // body sees both ends of each stay.
        switch (collisionDefinition) {

            case 132:
                ((WaterBody) getOtherFixture(contact, (short) 128).getUserData()).onExit();
                break;
        }
    }

    /**
     * Required by ContactListener; no solver-stage handling is done.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
