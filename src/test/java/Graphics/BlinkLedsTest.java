/*
 * Runs a BlinkLeds thread against real Led objects. One test watches a single Led until it has
 * been seen both SET and UNSET, and then stops the thread through interrupt. The other adds and
 * removes Leds from the test thread while the blink thread iterates with no delay, and expects the
 * thread to still be alive afterwards.
 */
package Graphics;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BlinkLedsTest {

    @Test
    void stepsALedThroughItsSchemaUntilInterrupted() throws Exception {
        Led led = new Led();
        led.setState(Led.SELECTED);
        BlinkLeds blinkLeds = new BlinkLeds();
        blinkLeds.setDelay(20);
        blinkLeds.addLed(led);
        blinkLeds.start();
        boolean set = false, unset = false;
        // The loop ends as soon as both states have been seen, or after 400 polls of 5 ms, which
        // gives the 20 ms stepping about two seconds.
        for (int i = 0; i < 400 && !(set && unset); i++) {
            set |= led.getState() == Led.SET;
            unset |= led.getState() == Led.UNSET;
            Thread.sleep(5);
        }
        blinkLeds.interrupt();
        // join is bounded so that a thread that ignores the interrupt fails the isAlive assertion
        // instead of hanging the test.
        blinkLeds.join(2000);
        assertTrue(set && unset);
        assertFalse(blinkLeds.isAlive());
    }

    @Test
    void ledsAddedAndRemovedFromAnotherThreadKeepItBlinking() throws Exception {
        BlinkLeds blinkLeds = new BlinkLeds();
        // A zero delay makes the thread loop over the hundred Leds as fast as it can, so that the
        // adds and removes below keep overlapping its iteration.
        blinkLeds.setDelay(0);
        for (int i = 0; i < 100; i++) {
            blinkLeds.addLed(new Led());
        }
        blinkLeds.start();
        Led led = new Led();
        for (int i = 0; i < 20000; i++) {
            blinkLeds.addLed(led);
            blinkLeds.removeLed(led);
        }
        // Liveness is read before the interrupt, so a thread that died from a concurrent change to
        // its list fails the test.
        boolean alive = blinkLeds.isAlive();
        blinkLeds.interrupt();
        blinkLeds.join(2000);
        assertTrue(alive);
    }
}
