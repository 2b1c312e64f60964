package app.ads

/** The ad-flow callback under the name RequestHandler uses. */
typealias AdCallback = callback.SetupHelper
