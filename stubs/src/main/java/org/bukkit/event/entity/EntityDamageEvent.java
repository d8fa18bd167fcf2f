// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    private final DamageCause cause;
    private boolean cancelled;

    public EntityDamageEvent(DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    // the causes that LobbySystem names, and CONTACT for damage that it lets through
    public enum DamageCause {
        CONTACT, DROWNING, ENTITY_ATTACK, ENTITY_EXPLOSION, FALL, FIRE, FIRE_TICK, LAVA, MAGIC
    }
}
