// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry here serves: the
// thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
