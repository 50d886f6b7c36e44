package com.telranor.sso.config.internal;

/**
 * Game kinds paired with the string keys they map to. Several keys differ from the constant names:
 * POOL constants use "poll", QUIZZ constants use "question", and QUIZZ_IMAGES is singular
 * "question_image" while POOL_IMAGES is plural. Lookups must therefore use the exact key strings.
 */
public enum GameType {
        ALL {
        @Override
        public String getType() {
            // ALL is the only constant with an empty key, so it can never equal any of the other
            // keys.
            return "";
        }
    },
    POOL {
        @Override
        public String getType() {
            return "poll";
        }
    },
        POOL_TXT {
            @Override
            public String getType() {
                return "poll_txt";
            }
        },
        POOL_IMAGES {
            @Override
            public String getType() {
                return "poll_images";
            }
        },
        QUIZZ {
            @Override
            public String getType() {
                return "question";
            }
        },
        QUIZZ_TXT {
            @Override
            public String getType() {
                return "question_txt";
            }
        },
        QUIZZ_IMAGES {
            @Override
            public String getType() {
                // Singular, unlike the plural "poll_images" of POOL_IMAGES.
                return "question_image";
            }
        },
        PREDICTION {
            @Override
            public String getType() {
                return "prediction";
            }
        },
        MVP {
            @Override
            public String getType() {
                return "mvp";
            }
        },
        RAFFLE {
            @Override
            public String getType() {
                return "raffle";
            }
        },
        LINEUP {
            @Override
            public String getType() {
                return "lineup";
            }
        },
        SPONSOR {
            @Override
            public String getType() {
                return "sponsor";
            }
        }, ;

    /**
     * Each constant supplies its key through its own override.
     */
    public abstract String getType();

        }
