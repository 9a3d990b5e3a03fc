#!/bin/sh
# Stand-in for the news server: serves a folder (this one unless another is given) over HTTP on
# 127.0.0.1:8080, so that the app reads http://127.0.0.1:8080/news.json from it.
exec python3 -m http.server 8080 --bind 127.0.0.1 --directory "${1:-$(dirname "$0")}"
