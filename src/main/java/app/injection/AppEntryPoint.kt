package app.injection

/**
 * The entry point through which ActivityComponentManager reaches the retained ActivityComponent.
 */
interface AppEntryPoint
