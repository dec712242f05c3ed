/*
 * Holds an index and runs as a Runnable whose run and three private step methods all have empty
 * bodies.
 */
package unnamed;

public final class NoOpTask implements Runnable {

    public final int index;

    public NoOpTask(int index) {
        this.index = index;
    }

    private void stepOne() {
    }

    private void stepTwo() {
    }

    private void stepThree() {
    }

    // Performs no work.
    @Override
    public void run() {
    }
}
