package com.rensalix.ai.model;

/** The position that a search works on. */
public interface SearchState {
}
