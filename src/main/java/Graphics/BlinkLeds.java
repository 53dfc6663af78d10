/*
 * Runs a background thread that, after every delay, walks all registered Led objects and calls
 * setStateFromSchema with the current step index and then repaintImmediately. addLed and removeLed
 * share the list lock with the loop, so other threads may change the set while it runs.
 * Interrupting the thread ends the loop and prints a message.
 */
package Graphics;

import java.util.ArrayList;
import java.util.Iterator;

public class BlinkLeds  extends Thread{
    
    /**
     * Raw list of Led objects. It is shared between threads, and every access in this class locks
     * on the list itself.
     */
    private ArrayList arrayLed = new ArrayList();
    private int delay;
    private int schemaLength = 8;
    
    public BlinkLeds() {
        // Sleep time in milliseconds between schema steps.
        setDelay(1000);
    }
    
    public void addLed(Led led){
        synchronized (arrayLed) {
            arrayLed.add(led);
        }
    }
    
    public void removeLed(Led led){
        synchronized (arrayLed) {
            arrayLed.remove(led);
        }
    }
    
    /**
     * Returns the live list, not a copy, so callers that iterate it must lock on it as this class
     * does.
     */
    public ArrayList getArrayLed(){
        return arrayLed;
    }
    
    
    public int getDelay() {
        return delay;
    }
    
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @SuppressWarnings("SleepWhileInLoop")
    public void run(){
        // Schema index runs 0..7 and wraps back to 0 after schemaLength steps.
        int schema = 0;
        Iterator it;
        Led item;
        try {
            while (!isInterrupted()) {
                // Each step walks a copy taken under the list's lock, so leds can be added or
                // removed from another thread meanwhile.
                synchronized (arrayLed) {
                    it = new ArrayList(arrayLed).iterator();
                }
                while (it.hasNext()){
                    item = (Led) it.next();
                    item.setStateFromSchema(schema);
                    item.repaintImmediately();
                }
                // An interrupt during the sleep throws InterruptedException, which leaves the loop
                // through the catch. The isInterrupted test covers interrupts that arrive outside
                // the sleep.
                sleep(delay);
                schema++;
                if (schema == schemaLength) schema = 0;
            }
        } catch (InterruptedException interruptedException) {
        }
        System.out.println("Blink stop");
    }
    
    
}
